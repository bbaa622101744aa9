/*
 * Describes one named permission flag that protection hooks register and check. Settings are made
 * on a fluent Builder, and build() copies them into an instance whose fields never change.
 * Lombok's @Getter generates an accessor for each field, and hooks read the key, default, display
 * name, description and icon through these.
 */
package libs.com.gpplugins.gplib.protection;

import java.util.Collections;
import java.util.List;

import lombok.Getter;

import org.bukkit.Material;

@Getter
public final class ProtectionFlag {
    private final String key;
    private final boolean defaultAllow;
    private final String displayName;
    private final List<String> description;
    private final Material icon;

    private ProtectionFlag(Builder builder) {
        this.key = builder.key;
        this.defaultAllow = builder.defaultAllow;
        // A missing display name falls back to the key, so hooks that show a label get the key
        // text whenever no name was set.
        this.displayName = builder.displayName != null ? builder.displayName : builder.key;
        this.description = builder.description;
        // Without an icon the flag uses paper, so a hook that builds an item from getIcon() still
        // gets a material.
        this.icon = builder.icon != null ? builder.icon : Material.PAPER;
    }

    public static Builder builder(String key) {
        return new Builder(key);
    }

    public static final class Builder {
        private final String key;
        /**
         * Flags allow the action unless defaultAllow(false) is called, and the description starts
         * as an empty list rather than null.
         */
        private boolean defaultAllow = true;
        private String displayName;
        private List<String> description = Collections.emptyList();
        private Material icon;

        private Builder(String key) {
            this.key = key;
        }

        public Builder defaultAllow(boolean defaultAllow) {
            this.defaultAllow = defaultAllow;
            return this;
        }

        public Builder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder description(List<String> description) {
            this.description = description;
            return this;
        }

        public Builder icon(Material icon) {
            this.icon = icon;
            return this;
        }

        public ProtectionFlag build() {
            return new ProtectionFlag(this);
        }
    }
}

// Stand-in for a GriefDefender flag (not the real plug-in): its id, name, permission and
// description, made through a builder that needs an id and a name.
package com.griefdefender.api.permission.flag;

import com.griefdefender.lib.kyori.adventure.text.Component;

public final class Flag {
    private final String id;
    private final String name;
    private final String permission;
    private final Component description;

    private Flag(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.permission = builder.permission;
        this.description = builder.description;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only the id can be read back in this stub, while GriefDefender's Flag also has getters for
     * its name, permission and description.
     */
    public String getId() {
        return id;
    }

    public static final class Builder {
        private String id;
        private String name;
        private String permission;
        private Component description;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder permission(String permission) {
            this.permission = permission;
            return this;
        }

        public Builder description(Component description) {
            this.description = description;
            return this;
        }

        public Flag build() {
            if (id == null || name == null) {
                throw new IllegalStateException("A flag needs an id and a name");
            }
            return new Flag(this);
        }
    }
}

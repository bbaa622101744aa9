// Stand-in for a Lands flag (not the real plug-in): its name, how it is shown and its default state.
package me.angeschossen.lands.api.flags.type;

import java.util.List;

import me.angeschossen.lands.api.LandsIntegration;
import me.angeschossen.lands.api.flags.enums.FlagTarget;

import org.bukkit.inventory.ItemStack;

public abstract class Flag<T extends Flag<T>> {
    private final FlagTarget target;
    private final String name;
    private String displayName;
    private List<String> description;
    private ItemStack icon;
    private boolean defaultState;

    protected Flag(LandsIntegration integration, FlagTarget target, String name) {
        this.target = target;
        this.name = name;
        integration.registerFlag(this);
    }

    protected abstract T self();

    public String getName() {
        return name;
    }

    public T setDisplayName(String displayName) {
        this.displayName = displayName;
        return self();
    }

    public T setDescription(List<String> description) {
        this.description = description;
        return self();
    }

    public T setIcon(ItemStack icon) {
        this.icon = icon;
        return self();
    }

    public boolean getDefaultState() {
        return defaultState;
    }

    public T setDefaultState(boolean defaultState) {
        this.defaultState = defaultState;
        return self();
    }
}

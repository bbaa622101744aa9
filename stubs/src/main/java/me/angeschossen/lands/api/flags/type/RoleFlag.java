// Stand-in for a Lands role flag (not the real plug-in): registered with Lands when it is made.
package me.angeschossen.lands.api.flags.type;

import me.angeschossen.lands.api.LandsIntegration;
import me.angeschossen.lands.api.flags.enums.FlagTarget;
import me.angeschossen.lands.api.flags.enums.RoleFlagCategory;

public class RoleFlag extends Flag<RoleFlag> {
    private final RoleFlagCategory category;
    private boolean display;

    private RoleFlag(LandsIntegration integration, FlagTarget target, RoleFlagCategory category, String name) {
        super(integration, target, name);
        this.category = category;
    }

    public static RoleFlag of(LandsIntegration integration, FlagTarget target, RoleFlagCategory category, String name) {
        return new RoleFlag(integration, target, category, name);
    }

    @Override
    protected RoleFlag self() {
        return this;
    }

    /**
     * Only stored and never read here; in Lands it decides whether menus show the flag.
     */
    public RoleFlag setDisplay(boolean display) {
        this.display = display;
        return this;
    }
}

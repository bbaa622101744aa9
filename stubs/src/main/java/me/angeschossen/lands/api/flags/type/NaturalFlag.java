// Stand-in for a Lands natural flag (not the real plug-in): registered with Lands when it is made.
package me.angeschossen.lands.api.flags.type;

import me.angeschossen.lands.api.LandsIntegration;
import me.angeschossen.lands.api.flags.enums.FlagTarget;

public class NaturalFlag extends Flag<NaturalFlag> {

    private NaturalFlag(LandsIntegration integration, FlagTarget target, String name) {
        super(integration, target, name);
    }

    public static NaturalFlag of(LandsIntegration integration, FlagTarget target, String name) {
        return new NaturalFlag(integration, target, name);
    }

    @Override
    protected NaturalFlag self() {
        return this;
    }
}

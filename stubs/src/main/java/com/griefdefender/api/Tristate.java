// Stand-in for GriefDefender's Tristate (not the real plug-in).
package com.griefdefender.api;

public enum Tristate {
    TRUE,
    FALSE,
    UNDEFINED;

    public boolean asBoolean() {
        return this == TRUE;
    }
}

// Stand-in for Lands' flag targets (not the real plug-in).
package me.angeschossen.lands.api.flags.enums;

public enum FlagTarget {
    PLAYER
}

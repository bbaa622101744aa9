// Stand-in for Lands' role flag categories (not the real plug-in).
package me.angeschossen.lands.api.flags.enums;

public enum RoleFlagCategory {
    ACTION
}

// Stand-in for Towny's plot types (not the real plug-in).
package com.palmergames.bukkit.towny.object;

public enum TownBlockType {
    DEFAULT,
    COMMERCIAL
}

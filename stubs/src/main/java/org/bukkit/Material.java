// Stand-in for the server API's Material (not the real API): the materials the library and its
// tests name.
package org.bukkit;

public enum Material {
    AIR,
    STONE,
    CHEST,
    PAPER
}

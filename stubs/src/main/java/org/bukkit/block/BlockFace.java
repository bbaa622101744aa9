// Stand-in for the server API's BlockFace (not the real API).
package org.bukkit.block;

public enum BlockFace {
    NORTH
}

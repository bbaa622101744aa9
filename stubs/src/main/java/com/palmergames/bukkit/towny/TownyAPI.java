// Stand-in for the Towny API (not the real plug-in): town blocks of 16 by 16 blocks, kept by world
// and coordinates. A new instance replaces the running one, as when the plug-in is enabled.
package com.palmergames.bukkit.towny;

import com.palmergames.bukkit.towny.object.TownBlock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;

public class TownyAPI {
    private static TownyAPI instance;
    private final Map<List<Object>, TownBlock> townBlocks = new HashMap<>();

    public TownyAPI() {
        instance = this;
    }

    public static TownyAPI getInstance() {
        return instance;
    }

    /** Claims the town block that holds the given block coordinates. */
    public TownBlock claim(World world, int x, int z) {
        TownBlock townBlock = new TownBlock();
        townBlocks.put(List.of(world, x >> 4, z >> 4), townBlock);
        return townBlock;
    }

    public TownBlock getTownBlock(Location location) {
        return townBlocks.get(List.of(location.getWorld(), location.getBlockX() >> 4, location.getBlockZ() >> 4));
    }

    public boolean isWilderness(Block block) {
        return getTownBlock(block.getLocation()) == null;
    }
}

// Stand-in for Towny's player cache (not the real plug-in): answers from the town block at the
// location; the wilderness allows every action.
package com.palmergames.bukkit.towny.utils;

import com.palmergames.bukkit.towny.TownyAPI;
import com.palmergames.bukkit.towny.object.TownBlock;
import com.palmergames.bukkit.towny.object.TownyPermission;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public final class PlayerCacheUtil {

    public static boolean getCachePermission(Player player, Location location, Material material, TownyPermission.ActionType action) {
        TownBlock townBlock = TownyAPI.getInstance().getTownBlock(location);
        return townBlock == null || townBlock.isAllowed(player.getUniqueId(), action);
    }
}

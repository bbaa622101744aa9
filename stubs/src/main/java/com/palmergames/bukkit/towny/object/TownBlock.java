// Stand-in for a Towny town block (not the real plug-in): its plot type and the players allowed
// each action.
package com.palmergames.bukkit.towny.object;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class TownBlock {
    private final Map<TownyPermission.ActionType, Set<UUID>> allowed = new HashMap<>();
    private TownBlockType type = TownBlockType.DEFAULT;

    public TownBlockType getType() {
        return type;
    }

    public void setType(TownBlockType type) {
        this.type = type;
    }

    public void allow(UUID player, TownyPermission.ActionType action) {
        allowed.computeIfAbsent(action, key -> new HashSet<>()).add(player);
    }

    public boolean isAllowed(UUID player, TownyPermission.ActionType action) {
        return allowed.getOrDefault(action, Set.of()).contains(player);
    }
}

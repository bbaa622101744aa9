// Stand-in for a Lands world (not the real plug-in): its lands by claimed chunk; outside a land
// every role flag is had.
package me.angeschossen.lands.api.land;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.angeschossen.lands.api.flags.type.RoleFlag;

import org.bukkit.Location;
import org.bukkit.World;

public class LandWorld {
    private final World world;
    private final Map<List<Integer>, Land> lands = new HashMap<>();

    public LandWorld(World world) {
        this.world = world;
    }

    public Land claim(int chunkX, int chunkZ, UUID owner) {
        Land land = new Land(owner);
        lands.put(List.of(chunkX, chunkZ), land);
        return land;
    }

    public boolean hasRoleFlag(UUID player, Location location, RoleFlag flag) {
        Land land = location.getWorld() == world ? lands.get(List.of(location.getBlockX() >> 4, location.getBlockZ() >> 4)) : null;
        return land == null || land.hasRoleFlag(player, flag);
    }
}

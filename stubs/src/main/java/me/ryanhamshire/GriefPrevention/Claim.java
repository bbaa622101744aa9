// Stand-in for a GriefPrevention claim (not the real plug-in): a rectangle of a world with its
// owner, builders and players with access.
package me.ryanhamshire.GriefPrevention;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Claim {
    private final Location lesserCorner;
    private final Location greaterCorner;
    private final UUID ownerID;
    private final Set<UUID> builders = new HashSet<>();
    private final Set<UUID> accessors = new HashSet<>();

    public Claim(Location lesserCorner, Location greaterCorner, UUID ownerID) {
        this.lesserCorner = lesserCorner.clone();
        this.greaterCorner = greaterCorner.clone();
        this.ownerID = ownerID;
    }

    public void addBuilder(UUID player) {
        builders.add(player);
    }

    public void addAccessor(UUID player) {
        accessors.add(player);
    }

    public boolean contains(Location location) {
        return location.getWorld() == lesserCorner.getWorld()
                && location.getBlockX() >= lesserCorner.getBlockX() && location.getBlockX() <= greaterCorner.getBlockX()
                && location.getBlockZ() >= lesserCorner.getBlockZ() && location.getBlockZ() <= greaterCorner.getBlockZ();
    }

    /** Null when the player may build here, otherwise the reason it is denied. */
    public String allowBuild(Player player) {
        UUID id = player.getUniqueId();
        return id.equals(ownerID) || builders.contains(id) ? null : "You don't have permission to build here.";
    }

    /** Null when the player may use things here, otherwise the reason it is denied. */
    public String allowAccess(Player player) {
        return allowBuild(player) == null || accessors.contains(player.getUniqueId()) ? null : "You don't have permission to use that here.";
    }
}

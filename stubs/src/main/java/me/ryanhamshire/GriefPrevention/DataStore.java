// Stand-in for GriefPrevention's data store (not the real plug-in): the claims and each player's
// data.
package me.ryanhamshire.GriefPrevention;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;

public class DataStore {
    private final List<Claim> claims = new ArrayList<>();
    private final Map<UUID, PlayerData> playerData = new HashMap<>();

    public void addClaim(Claim claim) {
        claims.add(claim);
    }

    public PlayerData getPlayerData(UUID player) {
        return playerData.computeIfAbsent(player, key -> new PlayerData());
    }

    /** The cached claim is tried first; the height is not part of a stand-in claim. */
    public Claim getClaimAt(Location location, boolean ignoreHeight, Claim cachedClaim) {
        if (cachedClaim != null && cachedClaim.contains(location)) {
            return cachedClaim;
        }
        return claims.stream().filter(claim -> claim.contains(location)).findFirst().orElse(null);
    }
}

// Stand-in for the GriefPrevention plug-in (not the real plug-in): building is allowed outside
// claims and, inside one, to its owner and builders. A new instance replaces the running one, as
// when the plug-in is enabled.
package me.ryanhamshire.GriefPrevention;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class GriefPrevention {
    public static GriefPrevention instance;
    public final DataStore dataStore = new DataStore();

    public GriefPrevention() {
        instance = this;
    }

    /** Null when building is allowed, otherwise the reason it is denied. */
    public String allowBuild(Player player, Location location, Material material) {
        Claim claim = dataStore.getClaimAt(location, false, null);
        return claim == null ? null : claim.allowBuild(player);
    }
}

// Stand-in for a GriefDefender claim (not the real plug-in): a rectangle of a world, or the
// wilderness, with its owner, trusted users and the flag values set on it.
package com.griefdefender.api.claim;

import com.griefdefender.api.Tristate;
import com.griefdefender.api.permission.flag.Flag;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;

public class Claim {
    private final Location lesserCorner;
    private final Location greaterCorner;
    private final UUID owner;
    private final Map<UUID, TrustType> trust = new HashMap<>();
    private final Map<String, Tristate> flagValues = new HashMap<>();

    public Claim(Location lesserCorner, Location greaterCorner, UUID owner) {
        this.lesserCorner = lesserCorner;
        this.greaterCorner = greaterCorner;
        this.owner = owner;
    }

    public static Claim wilderness() {
        return new Claim(null, null, null);
    }

    public boolean isWilderness() {
        return owner == null;
    }

    public boolean contains(Location location) {
        return !isWilderness() && location.getWorld() == lesserCorner.getWorld()
                && location.getX() >= lesserCorner.getX() && location.getX() <= greaterCorner.getX()
                && location.getZ() >= lesserCorner.getZ() && location.getZ() <= greaterCorner.getZ();
    }

    public void addUserTrust(UUID user, TrustType trustType) {
        trust.put(user, trustType);
    }

    public boolean isUserTrusted(UUID user, TrustType trustType) {
        return user.equals(owner) || (trust.containsKey(user) && trust.get(user).includes(trustType));
    }

    /** Sets the value of the flag with this id, such as "shop:sell". */
    public void setFlagPermissionValue(String flagId, Tristate value) {
        flagValues.put(flagId, value);
    }

    public Tristate getFlagPermissionValue(Flag flag, Set<?> contexts) {
        return flagValues.getOrDefault(flag.getId(), Tristate.UNDEFINED);
    }
}

// Stand-in for GriefDefender's core (not the real plug-in): the claims, the wilderness around them
// and the users it knows. A new core replaces the running one, as when the plug-in is enabled.
package com.griefdefender.api;

import com.griefdefender.api.claim.Claim;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;

public class Core {
    private final Claim wilderness = Claim.wilderness();
    private final List<Claim> claims = new ArrayList<>();
    private final Map<UUID, User> users = new HashMap<>();

    public Core() {
        GriefDefender.core = this;
    }

    public void addClaim(Claim claim) {
        claims.add(claim);
    }

    public User addUser(UUID uniqueId) {
        return users.computeIfAbsent(uniqueId, User::new);
    }

    public Claim getClaimAt(Location location) {
        return claims.stream().filter(claim -> claim.contains(location)).findFirst().orElse(wilderness);
    }

    public User getUser(UUID uniqueId) {
        return users.get(uniqueId);
    }
}

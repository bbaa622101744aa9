// Stand-in for a GriefDefender user (not the real plug-in).
package com.griefdefender.api;

import java.util.UUID;

public class User {
    private final UUID uniqueId;

    public User(UUID uniqueId) {
        this.uniqueId = uniqueId;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }
}

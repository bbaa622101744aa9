// Stand-in for a ChestProtect block protection (not the real plug-in): its owner and trusted players.
package me.angeschossen.chestprotect.api.protection.block;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class BlockProtection {
    private final UUID owner;
    private final Set<UUID> trusted = new HashSet<>();

    public BlockProtection(UUID owner) {
        this.owner = owner;
    }

    public void trust(UUID player) {
        trusted.add(player);
    }

    public boolean isTrusted(UUID player) {
        return owner.equals(player) || trusted.contains(player);
    }
}

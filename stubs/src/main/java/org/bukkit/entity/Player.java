// Stand-in for the server API's Player (not the real API): a player with a UUID.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.inventory.InventoryHolder;

public class Player implements InventoryHolder {
    private final UUID uniqueId = UUID.randomUUID();

    public UUID getUniqueId() {
        return uniqueId;
    }
}

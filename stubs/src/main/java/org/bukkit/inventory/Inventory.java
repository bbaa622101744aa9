// Stand-in for the server API's Inventory (not the real API): an inventory and its holder.
package org.bukkit.inventory;

public class Inventory {
    private final InventoryHolder holder;

    public Inventory(InventoryHolder holder) {
        this.holder = holder;
    }

    public InventoryHolder getHolder() {
        return holder;
    }
}

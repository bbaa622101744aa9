// Stand-in for the server API's InventoryView (not the real API): the top and bottom inventories
// that a player sees.
package org.bukkit.inventory;

public class InventoryView {
    private final Inventory topInventory;
    private final Inventory bottomInventory;

    public InventoryView(Inventory topInventory, Inventory bottomInventory) {
        this.topInventory = topInventory;
        this.bottomInventory = bottomInventory;
    }

    public Inventory getTopInventory() {
        return topInventory;
    }

    public Inventory getBottomInventory() {
        return bottomInventory;
    }
}

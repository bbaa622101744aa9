// Stand-in for the server API's InventoryHolder (not the real API).
package org.bukkit.inventory;

public interface InventoryHolder {
}

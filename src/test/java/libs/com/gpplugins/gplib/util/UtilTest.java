package libs.com.gpplugins.gplib.util;

import static org.junit.jupiter.api.Assertions.*;

import libs.com.gpplugins.gplib.ServerTest;

import org.bukkit.event.inventory.InventoryEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.junit.jupiter.api.Test;

class UtilTest extends ServerTest {

    @Test
    void inventoryUtilReadsTheEventsView() {
        InventoryHolder chest = new InventoryHolder() { };
        Inventory top = new Inventory(chest);
        Inventory bottom = new Inventory(player);
        InventoryEvent event = new InventoryEvent(new InventoryView(top, bottom));
        assertSame(top, InventoryUtil.getTopInventory(event));
        assertSame(bottom, InventoryUtil.getBottomInventory(event));
        assertSame(chest, InventoryUtil.getTopHolder(event));
        assertSame(player, InventoryUtil.getHolder(bottom));
    }

    @Test
    void serverInfoSeesAPlainBukkitServerAndItsVersion() {
        assertFalse(ServerInfo.isFolia() || ServerInfo.isPaper() || ServerInfo.supportsPaper() || ServerInfo.supportsSpigot());
        assertEquals(120, ServerInfo.getVersion());
    }
}

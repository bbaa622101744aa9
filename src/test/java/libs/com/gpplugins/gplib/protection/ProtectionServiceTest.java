package libs.com.gpplugins.gplib.protection;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import libs.com.gpplugins.gplib.ServerTest;
import libs.com.gpplugins.gplib.protection.hooks.FallbackProtection;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class ProtectionServiceTest extends ServerTest {
    private final ProtectionFlag sell = ProtectionFlag.builder("sell").build();

    /** A hook that answers as it is told and keeps the keys of the flags it is given. */
    private static ProtectionHook hook(boolean create, boolean use, List<String> registered) {
        return new ProtectionHook() {
            public String getName() {
                return "Test";
            }

            public void register(ProtectionFlag flag) {
                registered.add(flag.getKey());
            }

            public boolean testCreate(Player p, Block block, ProtectionFlag flag) {
                return create;
            }

            public boolean testUse(Player p, Block block, ProtectionFlag flag) {
                return use;
            }
        };
    }

    @Test
    void everyHookMustAllowAndFlagsReachEveryHook() {
        ProtectionService service = new ProtectionService();
        Block block = world.getBlockAt(0, 64, 0);
        assertTrue(service.testCreate(player, block, sell) && service.testUse(player, block, sell));

        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        service.registerFlags(sell);
        service.addHook(hook(true, true, first));
        service.addHook(hook(true, false, second));
        service.registerFlags(ProtectionFlag.builder("buy").build());
        assertTrue(service.testCreate(player, block, sell));
        assertFalse(service.testUse(player, block, sell));
        assertEquals(List.of("sell", "buy"), first);
        assertEquals(List.of("sell", "buy"), second);
    }

    @Test
    void fallbackAsksListenersThroughBreakAndInteractEvents() {
        Block noBreak = world.getBlockAt(0, 64, 0);
        Block noUse = world.getBlockAt(1, 64, 0);
        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            void onBreak(BlockBreakEvent event) {
                event.setCancelled(event.getBlock() == noBreak);
            }

            @EventHandler
            void onInteract(PlayerInteractEvent event) {
                event.setCancelled(event.getClickedBlock() == noUse);
            }
        }, plugin);

        ProtectionService service = new ProtectionService();
        service.addHook(new FallbackProtection(true, true));
        assertFalse(service.testCreate(player, noBreak, sell));
        assertTrue(service.testUse(player, noBreak, sell));
        assertTrue(service.testCreate(player, noUse, sell));
        assertFalse(service.testUse(player, noUse, sell));

        FallbackProtection disabled = new FallbackProtection(false, false);
        assertTrue(disabled.testCreate(player, noBreak, sell) && disabled.testUse(player, noUse, sell));
    }
}

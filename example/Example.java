import java.util.List;

import libs.com.gpplugins.gplib.holograms.HologramProvider;
import libs.com.gpplugins.gplib.holograms.HologramProviders;
import libs.com.gpplugins.gplib.protection.ProtectionFlag;
import libs.com.gpplugins.gplib.protection.ProtectionService;
import libs.com.gpplugins.gplib.protection.hooks.FallbackProtection;
import libs.com.gpplugins.gplib.scheduling.Scheduler;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

/** The calling plug-in's part, on the stand-in server from stubs/. */
public class Example {
    public static void main(String[] args) {
        Server server = new Server();
        Bukkit.setServer(server);
        World world = server.createWorld("world");
        Player player = new Player();
        JavaPlugin plugin = new JavaPlugin("Shop", "1.0");
        server.getPluginManager().addPlugin(plugin);

        // No hologram plug-in is installed, so this falls back to armor stands.
        HologramProvider holograms = HologramProviders.detect(plugin, new Scheduler(plugin), "shop_");
        holograms.upsert("shop_1", new Location(world, 0.5, 65, 0.5), List.of("Shop", "Diamond", "10 coins"));
        holograms.setLine("shop_1", 2, "8 coins");
        for (var entity : world.getEntities()) {
            System.out.println("armor stand at y=" + entity.getLocation().getY() + ": " + ((ArmorStand) entity).getCustomName());
        }

        Block guarded = world.getBlockAt(0, 64, 0);
        Block free = world.getBlockAt(5, 64, 0);
        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            void onBreak(BlockBreakEvent event) {
                event.setCancelled(event.getBlock() == guarded);
            }

            @EventHandler
            void onInteract(PlayerInteractEvent event) {
                event.setCancelled(event.getClickedBlock() == guarded);
            }
        }, plugin);

        ProtectionFlag flag = ProtectionFlag.builder("shop-create").displayName("Create shops").build();
        ProtectionService protection = new ProtectionService();
        protection.registerFlags(flag);
        protection.addHook(new FallbackProtection(true, true));
        System.out.println("guarded block: testCreate=" + protection.testCreate(player, guarded, flag)
                + " testUse=" + protection.testUse(player, guarded, flag));
        System.out.println("free block: testCreate=" + protection.testCreate(player, free, flag)
                + " testUse=" + protection.testUse(player, free, flag));
    }
}

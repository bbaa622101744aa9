/*
 * Picks a hologram backend by checking which hologram plugins are installed, in a fixed priority
 * order, and falls back to armor-stand entities when none is present. Before the fallback is
 * returned, it removes tagged armor stands from all worlds. Any failure while probing or
 * constructing is logged and turns into a null result, so callers must handle null.
 */
package libs.com.gpplugins.gplib.holograms;

import libs.com.gpplugins.gplib.holograms.impl.ArmorStandHologramProvider;
import libs.com.gpplugins.gplib.holograms.impl.CMIHologramsProvider;
import libs.com.gpplugins.gplib.holograms.impl.DecentHologramsProvider;
import libs.com.gpplugins.gplib.holograms.impl.FancyHologramsProvider;
import libs.com.gpplugins.gplib.holograms.impl.HolographicDisplaysProvider;
import libs.com.gpplugins.gplib.scheduling.Scheduler;
import libs.com.gpplugins.gplib.util.Log;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class HologramProviders {

    public static HologramProvider detect(JavaPlugin plugin, Scheduler scheduler, String tagPrefix) {
        PluginManager pm = plugin.getServer().getPluginManager();
        try {
            HologramProvider provider;
            // The order sets priority: with both DecentHolograms and FancyHolograms installed,
            // DecentHolograms is used.
            if (pm.getPlugin("DecentHolograms") != null) {
                provider = new DecentHologramsProvider();
            } else if (pm.getPlugin("FancyHolograms") != null) {
                provider = new FancyHologramsProvider();
            } else if (pm.getPlugin("CMI") != null) {
                provider = new CMIHologramsProvider(scheduler);
            } else if (pm.getPlugin("HolographicDisplays") != null) {
                provider = new HolographicDisplaysProvider(plugin);
            } else {
                ArmorStandHologramProvider armorStand = new ArmorStandHologramProvider(scheduler, tagPrefix);
                // A fresh instance tracks nothing yet, so every stand whose tag starts with
                // tagPrefix is removed here, before any new hologram is made.
                armorStand.cleanupOrphanedHolograms();
                provider = armorStand;
            }
            Log.info("Using %provider% as hologram provider...".replace("%provider%", provider.getName()));
            return provider;
        } catch (Throwable t) {
            Log.warn("Failed to initialize hologram provider", t);
            return null;
        }
    }
}

// Stand-in for the FancyHolograms plug-in (not the real plug-in): installed under the name
// "FancyHolograms", it holds the hologram manager. get() reaches it through the plug-in manager.
package de.oliver.fancyholograms.api;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class FancyHologramsPlugin extends JavaPlugin {
    private final HologramManager hologramManager = new HologramManager();

    public FancyHologramsPlugin() {
        super("FancyHolograms", "2.4.0");
    }

    public static FancyHologramsPlugin get() {
        return (FancyHologramsPlugin) Bukkit.getPluginManager().getPlugin("FancyHolograms");
    }

    public HologramManager getHologramManager() {
        return hologramManager;
    }
}

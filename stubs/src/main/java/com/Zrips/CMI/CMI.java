// Stand-in for the CMI plug-in (not the real plug-in): installed under the name "CMI", it holds the
// hologram manager. getInstance() reaches it through the plug-in manager.
package com.Zrips.CMI;

import com.Zrips.CMI.Modules.Holograms.HologramManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class CMI extends JavaPlugin {
    private final HologramManager hologramManager = new HologramManager();

    public CMI() {
        super("CMI", "9.7.0");
    }

    public static CMI getInstance() {
        return (CMI) Bukkit.getPluginManager().getPlugin("CMI");
    }

    public HologramManager getHologramManager() {
        return hologramManager;
    }
}

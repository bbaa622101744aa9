// Stand-in for the HolographicDisplays API (not the real plug-in): the holograms each plug-in made.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public final class HologramsAPI {
    static final List<Hologram> holograms = new CopyOnWriteArrayList<>();

    public static Hologram createHologram(Plugin plugin, Location location) {
        Hologram hologram = new Hologram(plugin, location);
        holograms.add(hologram);
        return hologram;
    }

    public static List<Hologram> getHolograms(Plugin plugin) {
        return holograms.stream().filter(hologram -> hologram.getOwner() == plugin).toList();
    }
}

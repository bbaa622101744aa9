// Stand-in for the DecentHolograms API (not the real plug-in): holograms kept by name in memory.
package eu.decentsoftware.holograms.api;

import eu.decentsoftware.holograms.api.holograms.Hologram;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Location;

public final class DHAPI {
    private static final Map<String, Hologram> holograms = new ConcurrentHashMap<>();

    public static Hologram createHologram(String name, Location location, boolean saveToFile, List<String> lines) {
        Hologram hologram = new Hologram(name, location, saveToFile, lines);
        if (holograms.putIfAbsent(name, hologram) != null) {
            throw new IllegalArgumentException("Hologram " + name + " already exists");
        }
        return hologram;
    }

    public static Hologram getHologram(String name) {
        return holograms.get(name);
    }

    /**
     * In this stub, an index outside page 0's lines changes nothing and raises no error, whereas
     * DecentHolograms throws IllegalArgumentException for a line that does not exist.
     */
    public static void setHologramLine(Hologram hologram, int index, String text) {
        hologram.getPage(0).setLine(index, text);
    }

    public static void removeHologram(String name) {
        Hologram hologram = holograms.remove(name);
        if (hologram != null) {
            hologram.disable();
        }
    }

    public static void moveHologram(String name, Location location) {
        Hologram hologram = holograms.get(name);
        if (hologram != null) {
            hologram.setLocation(location);
        }
    }
}

/*
 * Backs holograms with the HolographicDisplays API and holds the hologram objects it creates in a
 * concurrent map keyed by id. upsert rebuilds only when the id is untracked; otherwise it clears
 * and re-appends every line, so the line count can change in place. displayRange is accepted but
 * never applied.
 */
package libs.com.gpplugins.gplib.holograms.impl;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import libs.com.gpplugins.gplib.holograms.HologramProvider;
import libs.com.gpplugins.gplib.util.Log;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public final class HolographicDisplaysProvider implements HologramProvider {
    private final Plugin plugin;
    /**
     * Holograms are reached only through this map; nothing is looked up from the plugin by id.
     */
    private final Map<String, Hologram> hologramById = new ConcurrentHashMap<>();

    public HolographicDisplaysProvider(Plugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public String getName() {
        return "HolographicDisplays";
    }

    @Override
    public void upsert(String id, Location location, List<String> lines, int displayRange) {
        if (!hologramById.containsKey(id) || !update(id, lines)) {
            create(id, location, lines);
        }
    }

    private void create(String id, Location loc, List<String> lines) {
        delete(id);

        try {
            // Created at exactly the given location with no height lift, and registered under this
            // plugin.
            Hologram hologram = HologramsAPI.createHologram(plugin, loc);
            for (String line : lines) {
                hologram.appendTextLine(line);
            }
            hologramById.put(id, hologram);
        } catch (Throwable t) {
            Log.warn("Failed to create HolographicDisplays hologram: " + t.getMessage());
        }
    }

    private boolean update(String id, List<String> lines) {
        Hologram hologram = hologramById.get(id);
        if (hologram == null)
            return false;
        // Clearing and then re-appending replaces all lines, so the new count may differ from the
        // old one.
        hologram.clearLines();
        for (String s : lines) {
            hologram.appendTextLine(s);
        }
        return true;
    }

    @Override
    public void setLine(String id, int index, String newText) {
        Hologram hologram = hologramById.get(id);
        if (hologram == null)
            return;
        // Replaces one line by removing it and inserting the new text at the same index.
        hologram.removeLine(index);
        hologram.insertTextLine(index, newText);
    }

    @Override
    public void delete(String id) {
        Hologram hologram = hologramById.remove(id);
        if (hologram == null)
            return;
        hologram.delete();
    }

    @Override
    public void updateLocation(String id, Location newLocation) {
        Hologram hologram = hologramById.get(id);
        if (hologram == null)
            return;
        hologram.teleport(newLocation);
    }

    @Override
    public void deleteAll() {
        // Deletes each hologram directly rather than through delete, then empties the map in one
        // step.
        for (Hologram hologram : hologramById.values())
            hologram.delete();
        hologramById.clear();
    }
}

/*
 * Backs holograms with the FancyHolograms manager, fetched once when the provider is built, and
 * tracks created ids in a HashSet. upsert replaces the text of an existing text hologram in place
 * and rebuilds only when the hologram is missing or not text-based. Other edits change the
 * hologram's data and then queue an update for the plugin to apply. Locations are used as given,
 * with no height lift.
 */
package libs.com.gpplugins.gplib.holograms.impl;

import de.oliver.fancyholograms.api.FancyHologramsPlugin;
import de.oliver.fancyholograms.api.HologramManager;
import de.oliver.fancyholograms.api.data.TextHologramData;
import de.oliver.fancyholograms.api.hologram.Hologram;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import libs.com.gpplugins.gplib.holograms.HologramProvider;
import libs.com.gpplugins.gplib.util.Log;
import libs.com.gpplugins.gplib.util.ServerInfo;

import org.bukkit.Location;
import org.bukkit.entity.Display;

public class FancyHologramsProvider implements HologramProvider {
    private final Set<String> knownIds = new HashSet<>();
    /**
     * Resolved during construction, so FancyHolograms must already be loaded; detect builds this
     * provider only after finding that plugin.
     */
    private final HologramManager manager = FancyHologramsPlugin.get().getHologramManager();

    @Override
    public String getName() {
        return "FancyHolograms";
    }

    @Override
    public void upsert(String id, Location location, List<String> lines, int displayRange) {
        if (!knownIds.contains(id) || !update(id, lines)) {
            create(id, location, lines, displayRange);
        }
    }

    private void create(String id, Location location, List<String> lines, int displayRange) {
        delete(id);
        // Unlike the CMI backend, no height offset is added to the given location.
        TextHologramData data = new TextHologramData(id, location);
        if (ServerInfo.getVersion() > 118)
            data.setBillboard(Display.Billboard.CENTER);
        data.removeLine(0);
        lines.forEach(data::addLine);
        data.setSeeThrough(true);
        data.setPersistent(false);
        // The -1 sent by the short upsert keeps FancyHolograms' default visibility distance.
        if (displayRange >= 0) {
            data.setVisibilityDistance(displayRange);
        }
        Hologram hologram = manager.create(data);
        manager.addHologram(hologram);
        knownIds.add(id);
        Log.debug("Created hologram " + id + " at " + location);
    }

    private boolean update(String id, List<String> lines) {
        Hologram hologram = manager.getHologram(id).orElse(null);
        if (hologram == null)
            return false;

        // A non-text hologram with this id makes update fail, so create deletes it and replaces
        // it.
        if (hologram.getData() instanceof TextHologramData textData) {
            // The line count may change here without a rebuild, unlike the armor-stand backend.
            textData.setText(lines);
            hologram.queueUpdate();
            return true;
        }

        return false;
    }

    @Override
    public void setLine(String id, int index, String newText) {
        Hologram hologram = manager.getHologram(id).orElse(null);
        if (hologram == null)
            return;

        if (hologram.getData() instanceof TextHologramData textData) {
            List<String> text = textData.getText();
            // Out-of-range indices are ignored instead of growing the list.
            if (index < 0 || index >= text.size()) {
                return;
            }
            text.set(index, newText);
            // Writing the list back through setText works whether or not getText returned a copy.
            textData.setText(text);
            hologram.queueUpdate();
        }
    }

    @Override
    public void delete(String id) {
        // The id is forgotten even when the manager has no such hologram.
        knownIds.remove(id);
        Hologram hologram = manager.getHologram(id).orElse(null);
        if (hologram == null)
            return;
        manager.removeHologram(hologram);
    }

    @Override
    public void updateLocation(String id, Location newLocation) {
        Hologram hologram = manager.getHologram(id).orElse(null);
        if (hologram == null)
            return;
        hologram.getData().setLocation(newLocation);
        hologram.queueUpdate();
    }

    @Override
    public void deleteAll() {
        // Iterates over a snapshot because delete removes ids from the set.
        for (String id : knownIds.toArray(new String[0]))
            delete(id);
        knownIds.clear();
    }
}

package libs.com.gpplugins.gplib.holograms.impl;

import eu.decentsoftware.holograms.api.DHAPI;
import eu.decentsoftware.holograms.api.holograms.Hologram;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import libs.com.gpplugins.gplib.holograms.HologramProvider;
import libs.com.gpplugins.gplib.util.Log;

import org.bukkit.Location;

public final class DecentHologramsProvider implements HologramProvider {
    private final Set<String> knownIds = new HashSet<>();

    @Override
    public String getName() {
        return "DecentHolograms";
    }

    @Override
    public void upsert(String id, Location location, List<String> lines, int displayRange) {
        if (!knownIds.contains(id) || !update(id, lines)) {
            create(id, location, lines, displayRange);
        }
    }

    private void create(String id, Location location, List<String> lines, int displayRange) {
        delete(id);
        // The 0.6 lift matches updateLocation. A copy is lifted so the caller's Location stays.
        Hologram h = DHAPI.createHologram(id, location.clone().add(0, 0.6, 0), false, lines);
        if (displayRange >= 0) {
            h.setDisplayRange(displayRange);
        }
        h.enable();
        knownIds.add(id);
        Log.debug("Created hologram " + id + " at " + location);
    }

    /**
     * Overwrites page 0 line by line when the counts match. It returns false instead of resizing.
     */
    private boolean update(String id, List<String> lines) {
        Hologram h = DHAPI.getHologram(id);
        if (h == null || h.getPage(0).size() != lines.size())
            return false;

        int i = 0;
        for (String s : lines) {
            h.getPage(0).setLine(i++, s);
        }
        return true;
    }

    @Override
    public void setLine(String id, int index, String newText) {
        Hologram h = DHAPI.getHologram(id);
        if (h != null) {
            DHAPI.setHologramLine(h, index, newText);
        }
    }

    @Override
    public void delete(String id) {
        // Runs even for ids this provider never tracked.
        DHAPI.removeHologram(id);
        knownIds.remove(id);
    }

    @Override
    public void updateLocation(String id, Location newLocation) {
        // Same 0.6 lift as create so a moved hologram keeps its height. The caller's Location
        // stays as it was.
        DHAPI.moveHologram(id, newLocation.clone().add(0, 0.6, 0));
    }

    @Override
    public void deleteAll() {
        // Copies the ids because delete removes from knownIds.
        for (String id : knownIds.toArray(new String[0]))
            delete(id);
        knownIds.clear();
    }
}

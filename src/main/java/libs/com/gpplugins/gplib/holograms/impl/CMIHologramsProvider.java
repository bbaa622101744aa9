/*
 * Backs holograms with CMI's hologram manager and remembers the ids it created in a concurrent
 * set. upsert, setLine, updateLocation and deleteAll hand their work to the scheduler's async
 * runner, while delete runs on the calling thread. create calls delete first and then registers a
 * new hologram with the manager. Existing holograms are looked up by name from the manager rather
 * than held locally.
 */
package libs.com.gpplugins.gplib.holograms.impl;

import com.Zrips.CMI.CMI;
import com.Zrips.CMI.Modules.Display.CMIBillboard;
import com.Zrips.CMI.Modules.Holograms.CMIHologram;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import libs.com.gpplugins.gplib.holograms.HologramProvider;
import libs.com.gpplugins.gplib.scheduling.Scheduler;
import libs.com.gpplugins.gplib.util.Log;
import libs.com.gpplugins.gplib.util.ServerInfo;

import org.bukkit.Location;

public class CMIHologramsProvider implements HologramProvider {
    private final Scheduler scheduler;
    /**
     * Only ids in this set are visited by deleteAll and count as known to upsert.
     */
    private final Set<String> knownIds = ConcurrentHashMap.newKeySet();

    public CMIHologramsProvider(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public String getName() {
        return "CMI";
    }

    @Override
    public void upsert(String id, Location location, List<String> lines, int displayRange) {
        scheduler.runAsync(() -> {
            // A known id missing from the manager fails update and is rebuilt; a found one has its
            // lines replaced whatever their count.
            if (!knownIds.contains(id) || !update(id, lines)) {
                create(id, location, lines, displayRange);
            }
        });
    }

    private void create(String id, Location location, List<String> lines, int displayRange) {
        delete(id);
        // The hologram sits 0.6 above the given point. A copy is lifted so the caller's Location
        // stays.
        CMIHologram h = new CMIHologram(id, location.clone().add(0, 0.6, 0));
        // Servers reporting version 118 or lower keep CMI's default rendering and billboard.
        if (ServerInfo.getVersion() > 118) {
            h.setNewDisplayMethod(true);
            h.setBillboard(CMIBillboard.CENTER);
        }
        h.setLines(lines);
        h.setBackgroundAlpha(50);
        h.setSeeThrough(true);
        // The -1 sent by the short upsert leaves CMI's own show range in place.
        if (displayRange >= 0) {
            h.setShowRange(displayRange);
        }
        h.enable();
        knownIds.add(id);
        CMI.getInstance().getHologramManager().addHologram(h);
        Log.debug("Created hologram " + id + " at " + location);
    }

    private boolean update(String id, List<String> lines) {
        CMIHologram h = CMI.getInstance().getHologramManager().getByName(id);
        if (h == null)
            return false;
        h.setLines(lines);
        h.update();
        return true;
    }

    @Override
    public void setLine(String id, int index, String newText) {
        scheduler.runAsync(() -> {
            CMIHologram h = CMI.getInstance().getHologramManager().getByName(id);
            if (h != null) {
                h.setLine(index, newText);
                h.update();
            }
        });
    }

    @Override
    public void delete(String id) {
        // The lookup is by name, so any hologram with this id is removed; knownIds only changes
        // when one was found.
        CMIHologram h = CMI.getInstance().getHologramManager().getByName(id);
        if (h != null) {
            h.disable();
            h.remove();
            knownIds.remove(id);
        }
    }

    @Override
    public void updateLocation(String id, Location newLocation) {
        scheduler.runAsync(() -> {
            CMIHologram h = CMI.getInstance().getHologramManager().getByName(id);
            if (h != null) {
                // Same 0.6 lift as create, on a copy of the caller's Location.
                h.setLoc(newLocation.clone().add(0, 0.6, 0));
                h.update();
            }
        });
    }

    @Override
    public void deleteAll() {
        scheduler.runAsync(() -> {
            // Iterates over a snapshot because delete removes ids from the set.
            for (String id : knownIds.toArray(new String[0]))
                delete(id);
            knownIds.clear();
        });
    }
}

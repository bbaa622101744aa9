/*
 * Draws holograms with invisible marker armor stands, one per non-blank line, and keeps each id's
 * stands in a concurrent map. upsert either renames the existing stands in place or rebuilds them
 * through create, which deletes first. On Folia, entity and region work is handed to the scheduler
 * for the stand or location; otherwise it runs on the calling thread. Each stand is tagged with
 * its hologram id, and the orphan sweep only finds stands whose id begins with tagPrefix.
 */
package libs.com.gpplugins.gplib.holograms.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import libs.com.gpplugins.gplib.holograms.HologramProvider;
import libs.com.gpplugins.gplib.scheduling.Scheduler;
import libs.com.gpplugins.gplib.util.Log;
import libs.com.gpplugins.gplib.util.ServerInfo;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;

public final class ArmorStandHologramProvider implements HologramProvider {

    private static final double LINE_HEIGHT = 0.25;
    private final Scheduler scheduler;
    private final String tagPrefix;
    /**
     * Per id, the spawned stands in creation order; blank lines get no stand, so list indices can
     * fall behind the input line indices.
     */
    private final Map<String, List<ArmorStand>> holograms = new ConcurrentHashMap<>();

    public ArmorStandHologramProvider(Scheduler scheduler, String tagPrefix) {
        this.scheduler = scheduler;
        // A null prefix becomes empty, so the startsWith check in the sweep never receives null.
        this.tagPrefix = tagPrefix == null ? "" : tagPrefix;
    }

    @Override
    public String getName() {
        return "Default (Armor Stands)";
    }

    @Override
    public void upsert(String id, Location location, List<String> lines, int displayRange) {
        if (ServerInfo.isFolia()) {
            // On Folia, spawning and editing entities must happen on the thread that owns the
            // location's region, so the whole upsert runs there later.
            scheduler.runTaskForRegion(location, () -> upsertSafe(id, location, lines));
        } else {
            upsertSafe(id, location, lines);
        }
    }

    private void upsertSafe(String id, Location loc, List<String> lines) {
        // Rebuilds when the id is untracked or when update refuses because the line count differs;
        // otherwise the names change in place.
        if (!holograms.containsKey(id) || !update(id, lines)) {
            create(id, loc, lines);
        }
    }

    private void create(String id, Location location, List<String> lines) {
        // Removes the old stack first so an id never owns two; on Folia that removal is scheduled
        // rather than immediate.
        delete(id);

        // An upsert with null or empty lines therefore acts as a delete.
        if (lines == null || lines.isEmpty()) {
            return;
        }

        World world = location.getWorld();
        if (world == null) {
            return;
        }

        List<ArmorStand> stands = new ArrayList<>();
        double baseY = location.getY();

        // Create one entity per line (stacked upwards)
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            // A blank line keeps its slot in the height formula below, leaving a gap, but gets no
            // stand.
            if (line == null || line.trim().isEmpty()) {
                continue; // Skip empty lines
            }

            double y = baseY + (lines.size() - 1 - i) * LINE_HEIGHT;
            Location standLoc = new Location(world, location.getX(), y, location.getZ());

            // A spawn failure is logged per line, and the hologram keeps whatever stands did
            // spawn.
            try {
                ArmorStand stand = world.spawn(standLoc, ArmorStand.class);
                configureArmorStand(stand, line, id);
                stands.add(stand);
            } catch (Throwable t) {
                Log.warn("Failed to create hologram armor stand: " + t.getMessage());
            }
        }

        // If no stand spawned, the id stays untracked, so the next upsert tries create again.
        if (!stands.isEmpty()) {
            holograms.put(id, stands);
        }

        Log.debug("Created hologram " + id + " at " + location);
    }

    @SuppressWarnings("deprecation")
    private void configureArmorStand(ArmorStand stand, String text, String hologramId) {
        stand.setVisible(false);
        stand.setGravity(false);
        stand.setCustomName(text);
        stand.setCustomNameVisible(true);
        stand.setSmall(true);
        stand.setMarker(true); // Makes hitbox tiny
        stand.setBasePlate(false);
        stand.setArms(false);
        stand.setInvulnerable(true);
        // This id tag is what the orphan sweep compares against tagPrefix.
        stand.addScoreboardTag(hologramId);

        // Extra safety settings
        stand.setCanPickupItems(false);

        stand.setPersistent(false); // Don't save to disk
    }

    private boolean update(String id, List<String> lines) {
        List<ArmorStand> stands = holograms.get(id);
        if (stands == null) {
            return false;
        }
        // Line count changed: let the caller rebuild the hologram
        if (lines == null || stands.size() != lines.size()) {
            return false;
        }

        for (int i = 0; i < stands.size(); i++) {
            ArmorStand stand = stands.get(i);
            if (stand != null) {
                stand.setCustomName(lines.get(i));
            }
        }
        return true;
    }

    @Override
    public void setLine(String id, int index, String line) {
        List<ArmorStand> stands = holograms.get(id);
        // Out-of-range indices are ignored; the index counts stands, not input lines.
        if (stands == null || index < 0 || index >= stands.size())
            return;

        ArmorStand stand = stands.get(index);
        if (ServerInfo.isFolia()) {
            // On Folia the rename runs on the stand's owning thread, so it may land after this
            // call returns.
            scheduler.runForEntity(stand, () -> stand.setCustomName(line));
        } else {
            stand.setCustomName(line);
        }
    }

    @Override
    public void delete(String id) {
        // The entry leaves the map at once, so later calls treat the id as gone even while entity
        // removal is still scheduled.
        List<ArmorStand> stands = holograms.remove(id);
        if (stands == null)
            return;

        if (ServerInfo.isFolia()) {
            // The list is never empty because create only stores non-empty lists; one task on the
            // first stand's thread handles the whole stack, whose stands share x and z.
            scheduler.runForEntity(stands.get(0), () -> deleteSafe(stands));
        } else {
            deleteSafe(stands);
        }
    }

    private void deleteSafe(List<ArmorStand> stands) {
        for (ArmorStand stand : stands) {
            if (stand != null) {
                stand.remove();
            }
        }
    }

    @Override
    public void updateLocation(String id, Location newLocation) {
        List<ArmorStand> stands = holograms.get(id);
        if (stands == null)
            return;

        if (ServerInfo.isFolia()) {
            scheduler.runForEntity(stands.get(0), () -> updateLocationSafe(stands, newLocation));
        } else {
            updateLocationSafe(stands, newLocation);
        }
    }

    private void updateLocationSafe(List<ArmorStand> stands, Location newLocation) {
        for (ArmorStand stand : stands) {
            // Each stand keeps its own y, so only world, x and z follow the new location and its y
            // is ignored.
            stand.teleport(new Location(newLocation.getWorld(),newLocation.getX(), stand.getLocation().getY(), newLocation.getZ()));
        }
    }

    @Override
    public void deleteAll() {
        // Delete all tracked holograms
        for (String id : new ArrayList<>(holograms.keySet())) {
            // Iterates over a snapshot of the ids because delete removes them from the map.
            delete(id);
        }

        // Also delete any orphaned armor stands with our tag
        for (World world : Bukkit.getWorlds()) {
            // Then sweeps every world for tagged stands that the map no longer lists.
            cleanupOrphanedHolograms(world);
        }

        holograms.clear();
    }

    /**
     * Remove any armor stands carrying a tag with our prefix in all worlds
     */
    public void cleanupOrphanedHolograms() {
        for (World world : Bukkit.getWorlds()) {
            cleanupOrphanedHolograms(world);
        }
    }

    public void cleanupOrphanedHolograms(World world) {
        if (world == null) return;
        // Any error while scanning a world is swallowed, so a partial sweep ends silently.
        try {
            for (Entity entity : world.getEntities()) {
                if (entity instanceof ArmorStand stand) {
                    if (stand.getScoreboardTags().stream().anyMatch(tag -> tag.startsWith(tagPrefix))) {
                        if (ServerInfo.isFolia()) {
                            scheduler.runForEntity(stand, stand::remove);
                        } else {
                            stand.remove();
                        }
                    }
                }
            }
        } catch (Throwable ignored) {}
    }
}

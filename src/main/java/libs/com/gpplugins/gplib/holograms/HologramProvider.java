/*
 * Declares the hologram operations each backend implements, every one addressed by a caller-chosen
 * string id.
 */
package libs.com.gpplugins.gplib.holograms;

import java.util.List;

import org.bukkit.Location;

public interface HologramProvider {
    String getName();
    
    default void upsert(String id, Location location, List<String> lines) {
        // -1 means no display range; backends that honour a range apply it only when it is zero or
        // more.
        upsert(id, location, lines, -1);
    }
    void upsert(String id, Location location, List<String> lines, int displayRange);

    void setLine(String id, int line, String newText);

    void delete(String id);

    void updateLocation(String id, Location newLocation);

    void deleteAll();
}

// Stand-in for a DecentHolograms hologram (not the real plug-in): one page of lines, a location, a
// display range and whether it is shown.
package eu.decentsoftware.holograms.api.holograms;

import java.util.List;

import org.bukkit.Location;

public class Hologram {
    /** The plug-in's own display range, kept until the caller sets one. */
    public static final int DEFAULT_DISPLAY_RANGE = 48;

    private final String name;
    private final boolean saveToFile;
    private final HologramPage page;
    private Location location;
    private int displayRange = DEFAULT_DISPLAY_RANGE;
    private boolean enabled;

    public Hologram(String name, Location location, boolean saveToFile, List<String> lines) {
        this.name = name;
        this.location = location.clone();
        this.saveToFile = saveToFile;
        this.page = new HologramPage(lines);
    }

    public String getName() {
        return name;
    }

    public HologramPage getPage(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("The stand-in has page 0 only");
        }
        return page;
    }

    public Location getLocation() {
        return location.clone();
    }

    public void setLocation(Location location) {
        this.location = location.clone();
    }

    public int getDisplayRange() {
        return displayRange;
    }

    public void setDisplayRange(int displayRange) {
        this.displayRange = displayRange;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }
}

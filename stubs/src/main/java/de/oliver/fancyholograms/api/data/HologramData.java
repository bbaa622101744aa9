// Stand-in for FancyHolograms' hologram data (not the real plug-in): name, location, visibility
// distance and whether the plug-in keeps it.
package de.oliver.fancyholograms.api.data;

import org.bukkit.Location;

public class HologramData {
    /** Below zero: the plug-in's own visibility distance. */
    private int visibilityDistance = -1;
    private final String name;
    private Location location;
    private boolean persistent = true;

    public HologramData(String name, Location location) {
        this.name = name;
        this.location = location.clone();
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location.clone();
    }

    public void setLocation(Location location) {
        this.location = location.clone();
    }

    public int getVisibilityDistance() {
        return visibilityDistance;
    }

    public void setVisibilityDistance(int visibilityDistance) {
        this.visibilityDistance = visibilityDistance;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }
}

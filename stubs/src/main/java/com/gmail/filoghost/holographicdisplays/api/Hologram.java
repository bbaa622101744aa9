// Stand-in for a HolographicDisplays hologram (not the real plug-in): its owner, location and text
// lines.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public class Hologram {
    private final Plugin owner;
    private final List<String> lines = new ArrayList<>();
    private Location location;
    private boolean deleted;

    Hologram(Plugin owner, Location location) {
        this.owner = owner;
        this.location = location.clone();
    }

    public Plugin getOwner() {
        return owner;
    }

    public List<String> getLines() {
        return List.copyOf(lines);
    }

    /**
     * In this stub, appendTextLine returns nothing and keeps the line as a plain string, while in
     * HolographicDisplays it returns the new TextLine.
     */
    public void appendTextLine(String text) {
        lines.add(text);
    }

    public void insertTextLine(int index, String text) {
        lines.add(index, text);
    }

    public void removeLine(int index) {
        lines.remove(index);
    }

    public void clearLines() {
        lines.clear();
    }

    public Location getLocation() {
        return location.clone();
    }

    public void teleport(Location location) {
        this.location = location.clone();
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void delete() {
        deleted = true;
        HologramsAPI.holograms.remove(this);
    }
}

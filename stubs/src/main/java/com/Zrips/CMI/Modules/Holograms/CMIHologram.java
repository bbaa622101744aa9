// Stand-in for a CMI hologram (not the real plug-in): lines, location, display settings, show
// range and whether it is shown.
package com.Zrips.CMI.Modules.Holograms;

import com.Zrips.CMI.CMI;
import com.Zrips.CMI.Modules.Display.CMIBillboard;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class CMIHologram {
    /** The plug-in's own show range, kept until the caller sets one. */
    public static final int DEFAULT_SHOW_RANGE = 32;

    private final String name;
    private Location loc;
    private List<String> lines = new ArrayList<>();
    private boolean newDisplayMethod;
    private CMIBillboard billboard;
    private int backgroundAlpha;
    private boolean seeThrough;
    private int showRange = DEFAULT_SHOW_RANGE;
    private boolean enabled;
    private int updates;

    public CMIHologram(String name, Location loc) {
        this.name = name;
        this.loc = loc.clone();
    }

    public String getName() {
        return name;
    }

    public Location getLoc() {
        return loc.clone();
    }

    public void setLoc(Location loc) {
        this.loc = loc.clone();
    }

    public List<String> getLines() {
        return List.copyOf(lines);
    }

    public void setLines(List<String> lines) {
        this.lines = new ArrayList<>(lines);
    }

    /** A line past the end changes nothing. */
    public void setLine(int index, String text) {
        if (index >= 0 && index < lines.size()) {
            lines.set(index, text);
        }
    }

    public boolean isNewDisplayMethod() {
        return newDisplayMethod;
    }

    public void setNewDisplayMethod(boolean newDisplayMethod) {
        this.newDisplayMethod = newDisplayMethod;
    }

    public CMIBillboard getBillboard() {
        return billboard;
    }

    public void setBillboard(CMIBillboard billboard) {
        this.billboard = billboard;
    }

    public void setBackgroundAlpha(int backgroundAlpha) {
        this.backgroundAlpha = backgroundAlpha;
    }

    public void setSeeThrough(boolean seeThrough) {
        this.seeThrough = seeThrough;
    }

    public int getShowRange() {
        return showRange;
    }

    public void setShowRange(int showRange) {
        this.showRange = showRange;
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

    /**
     * In this stub, update only counts the call; in CMI, update refreshes the hologram that
     * players see.
     */
    public void update() {
        updates++;
    }

    public int getUpdates() {
        return updates;
    }

    public void remove() {
        CMI.getInstance().getHologramManager().removeHolo(this);
    }
}

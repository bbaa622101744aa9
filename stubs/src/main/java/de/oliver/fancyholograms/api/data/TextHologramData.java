// Stand-in for FancyHolograms' text hologram data (not the real plug-in): a new one starts with a
// line of its own.
package de.oliver.fancyholograms.api.data;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Display;

public class TextHologramData extends HologramData {
    public static final String DEFAULT_LINE = "New hologram";

    private List<String> text = new ArrayList<>(List.of(DEFAULT_LINE));
    private Display.Billboard billboard;
    private boolean seeThrough;

    public TextHologramData(String name, Location location) {
        super(name, location);
    }

    public List<String> getText() {
        return new ArrayList<>(text);
    }

    public void setText(List<String> text) {
        this.text = new ArrayList<>(text);
    }

    public void addLine(String line) {
        text.add(line);
    }

    public void removeLine(int index) {
        text.remove(index);
    }

    public Display.Billboard getBillboard() {
        return billboard;
    }

    public void setBillboard(Display.Billboard billboard) {
        this.billboard = billboard;
    }

    public void setSeeThrough(boolean seeThrough) {
        this.seeThrough = seeThrough;
    }
}

// Stand-in for a DecentHolograms page (not the real plug-in): its lines; setting a line past the
// end changes nothing.
package eu.decentsoftware.holograms.api.holograms;

import java.util.ArrayList;
import java.util.List;

public class HologramPage {
    private final List<String> lines;

    public HologramPage(List<String> lines) {
        this.lines = new ArrayList<>(lines);
    }

    public List<String> getLines() {
        return List.copyOf(lines);
    }

    public int size() {
        return lines.size();
    }

    public boolean setLine(int index, String text) {
        if (index < 0 || index >= lines.size()) {
            return false;
        }
        lines.set(index, text);
        return true;
    }
}

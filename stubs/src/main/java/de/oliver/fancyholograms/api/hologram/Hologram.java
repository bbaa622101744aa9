// Stand-in for a FancyHolograms hologram (not the real plug-in): its data and how many updates were
// queued for it.
package de.oliver.fancyholograms.api.hologram;

import de.oliver.fancyholograms.api.data.HologramData;

public class Hologram {
    private final HologramData data;
    private int queuedUpdates;

    public Hologram(HologramData data) {
        this.data = data;
    }

    public HologramData getData() {
        return data;
    }

    public void queueUpdate() {
        queuedUpdates++;
    }

    public int getQueuedUpdates() {
        return queuedUpdates;
    }
}

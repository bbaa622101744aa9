// Stand-in for the FancyHolograms hologram manager (not the real plug-in): holograms by name.
package de.oliver.fancyholograms.api;

import de.oliver.fancyholograms.api.data.HologramData;
import de.oliver.fancyholograms.api.hologram.Hologram;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public class HologramManager {
    private final Map<String, Hologram> holograms = new ConcurrentHashMap<>();

    public Hologram create(HologramData data) {
        return new Hologram(data);
    }

    public void addHologram(Hologram hologram) {
        holograms.put(hologram.getData().getName(), hologram);
    }

    public void removeHologram(Hologram hologram) {
        holograms.remove(hologram.getData().getName(), hologram);
    }

    public Optional<Hologram> getHologram(String name) {
        return Optional.ofNullable(holograms.get(name));
    }
}

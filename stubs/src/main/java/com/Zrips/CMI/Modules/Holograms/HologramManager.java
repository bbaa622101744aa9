// Stand-in for CMI's hologram manager (not the real plug-in): holograms by name.
package com.Zrips.CMI.Modules.Holograms;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HologramManager {
    private final Map<String, CMIHologram> holograms = new ConcurrentHashMap<>();

    public void addHologram(CMIHologram hologram) {
        holograms.put(hologram.getName(), hologram);
    }

    public CMIHologram getByName(String name) {
        return holograms.get(name);
    }

    public void removeHolo(CMIHologram hologram) {
        holograms.remove(hologram.getName(), hologram);
    }
}

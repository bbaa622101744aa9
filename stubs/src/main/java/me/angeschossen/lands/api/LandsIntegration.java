// Stand-in for the Lands API (not the real plug-in): the worlds Lands runs in and the role flags
// registered with it, which it takes only once it has loaded. A new instance replaces the running
// one, as when the plug-in is enabled; load() runs what waits for it to load.
package me.angeschossen.lands.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.angeschossen.lands.api.flags.type.Flag;
import me.angeschossen.lands.api.land.LandWorld;

import org.bukkit.World;
import org.bukkit.plugin.Plugin;

public class LandsIntegration {
    private static LandsIntegration instance;
    private final List<Runnable> onLoad = new ArrayList<>();
    private final Map<World, LandWorld> worlds = new HashMap<>();
    private final Map<String, Flag<?>> flags = new HashMap<>();
    private boolean loaded;

    public LandsIntegration() {
        instance = this;
    }

    public static LandsIntegration of(Plugin plugin) {
        return instance;
    }

    public void onLoad(Runnable callback) {
        if (loaded) {
            callback.run();
        } else {
            onLoad.add(callback);
        }
    }

    public void load() {
        loaded = true;
        onLoad.forEach(Runnable::run);
        onLoad.clear();
    }

    public void registerFlag(Flag<?> flag) {
        if (!loaded) {
            throw new IllegalStateException("Lands has not loaded yet");
        }
        if (flags.putIfAbsent(flag.getName(), flag) != null) {
            throw new IllegalArgumentException("Flag " + flag.getName() + " is already registered");
        }
    }

    public Flag<?> getFlag(String name) {
        return flags.get(name);
    }

    public LandWorld enableWorld(World world) {
        return worlds.computeIfAbsent(world, LandWorld::new);
    }

    public LandWorld getWorld(World world) {
        return worlds.get(world);
    }
}

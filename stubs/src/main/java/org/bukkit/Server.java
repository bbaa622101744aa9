// Stand-in for the server API's Server (not the real API): a plain in-memory server with worlds,
// installed plug-ins, schedulers and a version string.
package org.bukkit;

import io.papermc.paper.threadedregions.scheduler.AsyncScheduler;
import io.papermc.paper.threadedregions.scheduler.RegionScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final Logger logger = Logger.getLogger("Server");
    private final List<World> worlds = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final AsyncScheduler asyncScheduler = new AsyncScheduler();
    private final RegionScheduler regionScheduler = new RegionScheduler();
    private String bukkitVersion = "1.20.4-R0.1-SNAPSHOT";

    public World createWorld(String name) {
        World world = new World(name);
        worlds.add(world);
        return world;
    }

    public Logger getLogger() {
        return logger;
    }

    public List<World> getWorlds() {
        return worlds;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public AsyncScheduler getAsyncScheduler() {
        return asyncScheduler;
    }

    public RegionScheduler getRegionScheduler() {
        return regionScheduler;
    }

    public String getBukkitVersion() {
        return bukkitVersion;
    }

    /** Takes effect for ServerInfo only when set before ServerInfo is first used. */
    public void setBukkitVersion(String bukkitVersion) {
        this.bukkitVersion = bukkitVersion;
    }
}

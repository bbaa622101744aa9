package libs.com.gpplugins.gplib.scheduling;

import libs.com.gpplugins.gplib.util.ServerInfo;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.plugin.Plugin;

/**
 * Runs tasks for the caller's plugin: on Folia through its async, region and entity schedulers,
 * elsewhere through the Bukkit scheduler (an asynchronous task, or a task on the main thread).
 */
public class Scheduler {
    private final Plugin plugin;

    public Scheduler(Plugin plugin) {
        this.plugin = plugin;
    }

    public void runAsync(Runnable task) {
        if (ServerInfo.isFolia()) {
            Bukkit.getAsyncScheduler().runNow(plugin, scheduledTask -> task.run());
        } else {
            Bukkit.getScheduler().runTaskAsynchronously(plugin, task);
        }
    }

    public void runTaskForRegion(Location location, Runnable task) {
        if (ServerInfo.isFolia()) {
            Bukkit.getRegionScheduler().execute(plugin, location, task);
        } else {
            Bukkit.getScheduler().runTask(plugin, task);
        }
    }

    public void runForEntity(Entity entity, Runnable task) {
        if (ServerInfo.isFolia()) {
            entity.getScheduler().run(plugin, scheduledTask -> task.run(), null);
        } else {
            Bukkit.getScheduler().runTask(plugin, task);
        }
    }
}

// Stand-in for Folia's RegionScheduler (not the real API): runs the task it is given.
package io.papermc.paper.threadedregions.scheduler;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public class RegionScheduler {
    public void execute(Plugin plugin, Location location, Runnable task) {
        task.run();
    }
}

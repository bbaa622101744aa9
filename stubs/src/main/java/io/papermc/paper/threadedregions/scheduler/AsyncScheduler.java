// Stand-in for Folia's AsyncScheduler (not the real API): runs the task it is given.
package io.papermc.paper.threadedregions.scheduler;

import java.util.function.Consumer;

import org.bukkit.plugin.Plugin;

public class AsyncScheduler {
    public void runNow(Plugin plugin, Consumer<ScheduledTask> task) {
        task.accept(new ScheduledTask() { });
    }
}

// Stand-in for Folia's EntityScheduler (not the real API): runs the task it is given.
package io.papermc.paper.threadedregions.scheduler;

import java.util.function.Consumer;

import org.bukkit.plugin.Plugin;

public class EntityScheduler {
    public void run(Plugin plugin, Consumer<ScheduledTask> task, Runnable retired) {
        task.accept(new ScheduledTask() { });
    }
}

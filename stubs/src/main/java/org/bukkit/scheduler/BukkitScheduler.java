// Stand-in for the server API's BukkitScheduler (not the real API): main-thread tasks run at once,
// asynchronous tasks run in order on one background thread.
package org.bukkit.scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final ExecutorService asyncThread = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Stand-in async scheduler");
        thread.setDaemon(true);
        return thread;
    });

    public void runTask(Plugin plugin, Runnable task) {
        task.run();
    }

    public void runTaskAsynchronously(Plugin plugin, Runnable task) {
        asyncThread.execute(task);
    }

    /** Waits until every asynchronous task handed in so far has run. */
    public void awaitAsyncTasks() throws Exception {
        asyncThread.submit(() -> { }).get(10, TimeUnit.SECONDS);
    }
}

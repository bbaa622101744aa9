// Stand-in for the server API's Entity (not the real API): location, custom name, scoreboard tags
// and removal, kept in memory.
package org.bukkit.entity;

import io.papermc.paper.threadedregions.scheduler.EntityScheduler;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;

public class Entity {
    private final Set<String> scoreboardTags = new HashSet<>();
    private final EntityScheduler scheduler = new EntityScheduler();
    private Location location;
    private String customName;
    private boolean dead;

    public Entity(Location location) {
        this.location = location.clone();
    }

    public Location getLocation() {
        return location.clone();
    }

    /**
     * Always succeeds here, even after removal; the server's teleport returns false when the move
     * is refused.
     */
    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public Set<String> getScoreboardTags() {
        return scoreboardTags;
    }

    public boolean addScoreboardTag(String tag) {
        return scoreboardTags.add(tag);
    }

    public void remove() {
        dead = true;
    }

    public boolean isDead() {
        return dead;
    }

    public EntityScheduler getScheduler() {
        return scheduler;
    }
}

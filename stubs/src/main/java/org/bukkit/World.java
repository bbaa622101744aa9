// Stand-in for the server API's World (not the real API): holds its blocks and entities in memory;
// spawn creates armor stands only.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;

public class World {
    private final String name;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<List<Integer>, Block> blocks = new HashMap<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public <T extends Entity> T spawn(Location location, Class<T> type) {
        if (type != ArmorStand.class) {
            throw new IllegalArgumentException("The stand-in spawns armor stands only, not " + type.getSimpleName());
        }
        T entity = type.cast(new ArmorStand(location));
        entities.add(entity);
        return entity;
    }

    /** The living entities, as a copy that may be iterated while entities are removed. */
    public List<Entity> getEntities() {
        entities.removeIf(Entity::isDead);
        return new ArrayList<>(entities);
    }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(List.of(x, y, z), key -> new Block(this, x, y, z));
    }
}

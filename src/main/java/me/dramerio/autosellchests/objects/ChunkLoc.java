/*
 * Names a chunk by world name and chunk coordinates, and checks whether either block of a chest
 * lies inside it.
 */
package me.dramerio.autosellchests.objects;

import org.bukkit.Chunk;

public class ChunkLoc {

    public final String world;
    public final int x1, z1;

    public ChunkLoc(Chunk chunk) {
        this.world = chunk.getWorld().getName();
        this.x1 = chunk.getX();
        this.z1 = chunk.getZ();
    }

    public ChunkLoc(String world, int chunkX, int chunkZ) {
        this.world = world;
        this.x1 = chunkX;
        this.z1 = chunkZ;
    }

    public boolean contains(ChestLocation loc) {
        // Shifting right by 4 floors block coordinates to chunk coordinates, so x = 17 gives 1 and
        // x = -1 gives -1; the world is compared only against the left half.
        return this.world.equals(loc.getLeftLocation().world) && ((this.x1 == loc.getLeftLocation().x >> 4 && this.z1 == loc.getLeftLocation().z >> 4) ||
                (loc.isDoubleChest() && this.x1 == loc.getRightLocation().x >> 4 && this.z1 == loc.getRightLocation().z >> 4));
    }
}

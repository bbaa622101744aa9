package me.dramerio.autosellchests.objects;

public class BlockLoc {

    public final String world;
    public final int x, z;

    public BlockLoc(String world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
    }
}

package me.dramerio.autosellchests.objects;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ChunkLocTest {

    @Test
    void containsAChestWithEitherHalfInTheChunk() {
        ChunkLoc chunk = new ChunkLoc("world", 0, 0);
        assertTrue(chunk.contains(new ChestLocation(new BlockLoc("world", 15, 15))));
        assertFalse(chunk.contains(new ChestLocation(new BlockLoc("world", 16, 0))));
        assertTrue(chunk.contains(new ChestLocation(new BlockLoc("world", 16, 0), new BlockLoc("world", 15, 0))));
        assertFalse(chunk.contains(new ChestLocation(new BlockLoc("world", -1, 0))));
        assertTrue(new ChunkLoc("world", -1, -2).contains(new ChestLocation(new BlockLoc("world", -1, -17))));
        assertFalse(new ChunkLoc("nether", 0, 0).contains(new ChestLocation(new BlockLoc("world", 1, 1))));
    }
}

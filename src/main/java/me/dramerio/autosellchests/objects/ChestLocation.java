package me.dramerio.autosellchests.objects;

public class ChestLocation {

    private final BlockLoc left;
    private final BlockLoc right;

    /** A single chest has no right location. */
    public ChestLocation(BlockLoc left) {
        this(left, null);
    }

    public ChestLocation(BlockLoc left, BlockLoc right) {
        this.left = left;
        this.right = right;
    }

    public BlockLoc getLeftLocation() {
        return left;
    }

    public BlockLoc getRightLocation() {
        return right;
    }

    public boolean isDoubleChest() {
        return right != null;
    }
}

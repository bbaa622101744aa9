package me.dramerio.autosellchests.api;

import org.bukkit.NamespacedKey;
import org.bukkit.block.Block;
import org.bukkit.block.TileState;
import org.bukkit.persistence.PersistentDataType;

public final class AutoSellChestsAPI {
    private static final NamespacedKey KEY = new NamespacedKey("autosellchests", "autosell");

    /**
     * A sell chest is a tile entity carrying an integer under autosellchests:autosell.
     */
    public static boolean isSellChest(Block block) {
        return block.getState() instanceof TileState ts && ts.getPersistentDataContainer().has(KEY, PersistentDataType.INTEGER);
    }
}

/*
 * Hook that denies create and use on auto-sell chests for any player or flag. The detection method
 * is chosen once from the installed AutoSellChests version: major 3 or later uses its API, and
 * earlier versions read a marker from persistent data.
 */
package libs.com.gpplugins.gplib.protection.hooks;

import libs.com.gpplugins.gplib.protection.ProtectionFlag;
import libs.com.gpplugins.gplib.protection.ProtectionHook;

import me.dramerio.autosellchests.api.AutoSellChestsAPI;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Block;
import org.bukkit.block.TileState;
import org.bukkit.entity.Player;
import org.bukkit.persistence.PersistentDataType;

public class SellChestProtection implements ProtectionHook {
    private static final NamespacedKey KEY = new NamespacedKey("autosellchests", "autosell");
    private final boolean useApi;

    public SellChestProtection() {
        String version = Bukkit.getPluginManager().getPlugin("AutoSellChests").getDescription().getVersion();
        // Only the part before the first dot is parsed, so version 3.1.2 gives major 3 and selects
        // the API.
        int major = Integer.parseInt(version.split("\\.", 2)[0]);
        useApi = major >= 3;
    }

    @Override
    public String getName() {
        return "AutoSellChests";
    }

    @Override
    public void register(ProtectionFlag flag) {
    }

    @Override
    public boolean testCreate(Player p, Block block, ProtectionFlag flag) {
        return !isSellChest(block);
    }

    @Override
    public boolean testUse(Player p, Block block, ProtectionFlag flag) {
        return !isSellChest(block);
    }

    public boolean isSellChest(Block block) {
        // Older versions are detected by an integer under the autosellchests:autosell key; a block
        // without a tile state is never a sell chest.
        return useApi ? AutoSellChestsAPI.isSellChest(block)
                : (block.getState() instanceof TileState ts && ts.getPersistentDataContainer().has(KEY, PersistentDataType.INTEGER));
    }

}

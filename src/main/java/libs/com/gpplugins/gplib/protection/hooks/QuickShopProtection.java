/*
 * Hook that keeps actions away from QuickShop shops: create and use are both denied on any block
 * that is part of a shop or attached to one, whatever the player or flag.
 */
package libs.com.gpplugins.gplib.protection.hooks;

import com.ghostchu.quickshop.api.QuickShopAPI;

import libs.com.gpplugins.gplib.protection.ProtectionFlag;
import libs.com.gpplugins.gplib.protection.ProtectionHook;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class QuickShopProtection implements ProtectionHook {

    private final QuickShopAPI api;

    public QuickShopProtection() {
        api = QuickShopAPI.getInstance();
    }

    @Override
    public String getName() {
        return "QuickShop-Hikari";
    }

    @Override
    public void register(ProtectionFlag flag) {
    }

    @Override
    public boolean testCreate(Player p, Block block, ProtectionFlag flag) {
        return !isQuickShop(block);
    }

    @Override
    public boolean testUse(Player p, Block block, ProtectionFlag flag) {
        return !isQuickShop(block);
    }


    public boolean isQuickShop(Block block) {
        // Finding a shop at the location, attached blocks included, means the block belongs to a
        // shop.
        return api.getShopManager().getShopIncludeAttached(block.getLocation()) != null;
    }
}

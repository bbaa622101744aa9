/*
 * Hook that denies creating at a block protected through the ChestProtect API unless the player is
 * trusted on that protection. Use is never restricted, and flags are ignored.
 */
package libs.com.gpplugins.gplib.protection.hooks;

import libs.com.gpplugins.gplib.protection.ProtectionFlag;
import libs.com.gpplugins.gplib.protection.ProtectionHook;

import me.angeschossen.chestprotect.api.ChestProtectAPI;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class ChestLockProtection implements ProtectionHook {

    private final ChestProtectAPI api;

    public ChestLockProtection() {
        // The API instance is fetched once here and reused for every check.
        api = ChestProtectAPI.getInstance();
    }

    @Override
    public String getName() {
        return "ChestProtect";
    }

    @Override
    public void register(ProtectionFlag flag) {

    }

    @Override
    public boolean testCreate(Player p, Block block, ProtectionFlag flag) {
        var protection = api.getBlockProtectionByBlock(block);
        // A block with no protection allows creating for anyone.
        if (protection != null) {
            return protection.isTrusted(p.getUniqueId());
        }
        return true;
    }

    @Override
    public boolean testUse(Player p, Block block, ProtectionFlag flag) {
        return true;
    }
}

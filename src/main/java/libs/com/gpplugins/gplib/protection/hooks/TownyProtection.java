/*
 * Hook that checks Towny permissions: create uses the build permission and use uses the switch
 * permission, both through Towny's player permission cache. Flags are ignored.
 */
package libs.com.gpplugins.gplib.protection.hooks;

import com.palmergames.bukkit.towny.TownyAPI;
import com.palmergames.bukkit.towny.object.TownBlockType;
import com.palmergames.bukkit.towny.object.TownyPermission;
import com.palmergames.bukkit.towny.utils.PlayerCacheUtil;

import libs.com.gpplugins.gplib.protection.ProtectionFlag;
import libs.com.gpplugins.gplib.protection.ProtectionHook;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class TownyProtection implements ProtectionHook {

    /**
     * Returned as the create answer at any location outside a town block.
     */
    private final boolean wildBuild;
    private final boolean onlyAllowInCommercialPlots;

    public TownyProtection(boolean wildBuild, boolean onlyAllowInCommercialPlots) {
        this.wildBuild = wildBuild;
        this.onlyAllowInCommercialPlots = onlyAllowInCommercialPlots;
    }

    @Override
    public String getName() {
        return "Towny";
    }

    @Override
    public void register(ProtectionFlag flag) {

    }

    @Override
    public boolean testCreate(Player p, Block block, ProtectionFlag flag) {
        var townBlock = TownyAPI.getInstance().getTownBlock(block.getLocation());
        if (townBlock == null) {
            return wildBuild;
        }
        // With the commercial-only option, a town block of any other plot type denies creation
        // before permissions are consulted.
        if (onlyAllowInCommercialPlots && townBlock.getType() != TownBlockType.COMMERCIAL) {
            return false;
        }
        // Inside an allowed town block the result is Towny's cached build permission for this
        // player, location and material.
        return PlayerCacheUtil.getCachePermission(p, block.getLocation(), block.getType(), TownyPermission.ActionType.BUILD);
    }

    @Override
    public boolean testUse(Player p, Block block, ProtectionFlag flag) {
        // Wilderness always allows use, unlike create, which follows wildBuild.
        if (TownyAPI.getInstance().isWilderness(block)) {
            return true;
        }
        return PlayerCacheUtil.getCachePermission(p, block.getLocation(), block.getType(), TownyPermission.ActionType.SWITCH);
    }

}

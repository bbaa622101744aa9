/*
 * Hook that defers to GriefPrevention: create uses its build check and use uses its access check
 * on the claim at the block, where a null denial message means allowed. Flags are ignored.
 */
package libs.com.gpplugins.gplib.protection.hooks;

import libs.com.gpplugins.gplib.protection.ProtectionFlag;
import libs.com.gpplugins.gplib.protection.ProtectionHook;

import me.ryanhamshire.GriefPrevention.GriefPrevention;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class GriefPreventionProtection implements ProtectionHook {

    public GriefPreventionProtection() {

    }

    @Override
    public String getName() {
        return "GriefPrevention";
    }

    @Override
    public void register(ProtectionFlag flag) {

    }

    @Override
    public boolean testCreate(Player p, Block block, ProtectionFlag flag) {
        return GriefPrevention.instance.allowBuild(p, block.getLocation(), block.getType()) == null;
    }

    @Override
    public boolean testUse(Player p, Block block, ProtectionFlag flag) {
        var playerData = GriefPrevention.instance.dataStore.getPlayerData(p.getUniqueId());
        // Players who ignore claims may always use, and the claim lookup is skipped.
        if (playerData.ignoreClaims) {
            return true;
        }
        var claim = GriefPrevention.instance.dataStore.getClaimAt(block.getLocation(), false, playerData.lastClaim);
        // Blocks outside any claim allow use.
        if (claim == null) {
            return true;
        }
        return claim.allowAccess(p) == null;
    }

}

/*
 * Hook that asks the server's other listeners by firing a synthetic block-break or right-click
 * event for the player and block, then reports whether any listener cancelled it. Each test can be
 * switched off in the constructor, and a switched-off test allows.
 */
package libs.com.gpplugins.gplib.protection.hooks;

import libs.com.gpplugins.gplib.protection.ProtectionFlag;
import libs.com.gpplugins.gplib.protection.ProtectionHook;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class FallbackProtection implements ProtectionHook {

    private final boolean testCreate;
    private final boolean testUse;

    public FallbackProtection(boolean testCreate, boolean testUse) {
        this.testCreate = testCreate;
        this.testUse = testUse;
    }

    @Override
    public String getName() {
        return "Fallback";
    }

    @Override
    public void register(ProtectionFlag flag) {

    }

    @Override
    public boolean testCreate(Player p, Block block, ProtectionFlag flag) {
        if (!testCreate) {
            return true;
        }
        // A break event stands in for creation: a listener that cancels breaking this block makes
        // testCreate return false.
        BlockBreakEvent testEvent = new BlockBreakEvent(block, p);
        Bukkit.getPluginManager().callEvent(testEvent);
        return !testEvent.isCancelled();
    }

    @Override
    public boolean testUse(Player p, Block block, ProtectionFlag flag) {
        if (!testUse) {
            return true;
        }
        // Right-click on the block's north face with no item, so listeners see it as a plain
        // interaction with the block.
        PlayerInteractEvent testEvent = new PlayerInteractEvent(
                p,
                Action.RIGHT_CLICK_BLOCK,
                null,
                block,
                BlockFace.NORTH
        );
        Bukkit.getPluginManager().callEvent(testEvent);
        return !testEvent.isCancelled();
    }
}

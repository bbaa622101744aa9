/*
 * Combines any number of hooks into one check: a create or use test passes only if every hook
 * allows it, and with no hooks it passes. Flags and hooks can be added in either order, because
 * each side is registered against whatever the other already holds.
 */
package libs.com.gpplugins.gplib.protection;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class ProtectionService {
    @Getter
    private final List<ProtectionHook> hooks = new ArrayList<>();

    private final List<ProtectionFlag> flags = new ArrayList<>();

    public void registerFlags(ProtectionFlag... flags) {
        for (ProtectionFlag flag : flags) {
            this.flags.add(flag);
            for (ProtectionHook hook : hooks) {
                hook.register(flag);
            }
        }
    }

    public void addHook(ProtectionHook hook) {
        for (ProtectionFlag flag : flags) {
            hook.register(flag);
        }
        hooks.add(hook);
    }

    public boolean testCreate(Player p, Block block, ProtectionFlag flag) {
        for (ProtectionHook hook : hooks) {
            // Stops at the first hook that denies, so later hooks are not asked.
            if (!hook.testCreate(p, block, flag)) {
                return false;
            }
        }
        return true;
    }

    public boolean testUse(Player p, Block block, ProtectionFlag flag) {
        for (ProtectionHook hook : hooks) {
            if (!hook.testUse(p, block, flag)) {
                return false;
            }
        }
        return true;
    }
}

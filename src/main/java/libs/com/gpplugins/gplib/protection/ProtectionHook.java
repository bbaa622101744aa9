/*
 * Contract for one protection backend: it accepts flag registrations and says whether a player may
 * create at or use a block.
 */
package libs.com.gpplugins.gplib.protection;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public interface ProtectionHook {

    String getName();

    void register(ProtectionFlag flag);

    boolean testCreate(Player p, Block block, ProtectionFlag flag);

    boolean testUse(Player p, Block block, ProtectionFlag flag);
}

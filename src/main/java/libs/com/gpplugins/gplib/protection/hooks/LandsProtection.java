/*
 * Hook that turns each library flag into a Lands role flag and checks it for the player at the
 * block's location. Registration waits for the integration's onLoad callback: flags registered
 * before then are queued in pendingFlags and created by registerPendingFlags, and later ones are
 * created at once. Create and use run the same role flag check. A flag without a role flag, or a
 * world for which getWorld returns null, allows.
 */
package libs.com.gpplugins.gplib.protection.hooks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import libs.com.gpplugins.gplib.protection.ProtectionFlag;
import libs.com.gpplugins.gplib.protection.ProtectionHook;
import libs.com.gpplugins.gplib.util.Log;

import me.angeschossen.lands.api.LandsIntegration;
import me.angeschossen.lands.api.flags.enums.FlagTarget;
import me.angeschossen.lands.api.flags.enums.RoleFlagCategory;
import me.angeschossen.lands.api.flags.type.NaturalFlag;
import me.angeschossen.lands.api.flags.type.RoleFlag;
import me.angeschossen.lands.api.land.LandWorld;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class LandsProtection implements ProtectionHook {

    private final LandsIntegration api;
    private final Map<String, RoleFlag> flags = new HashMap<>();
    private final List<ProtectionFlag> pendingFlags = new ArrayList<>();
    /**
     * Set by the load callback; it switches register from queueing to immediate creation.
     */
    private boolean ready = false;

    public LandsProtection(JavaPlugin plugin) {
        api = LandsIntegration.of(plugin);
        api.onLoad(this::registerPendingFlags);
    }

    @Override
    public String getName() {
        return "Lands";
    }

    @Override
    public void register(ProtectionFlag flag) {
        if (ready) {
            registerFlag(flag);
        } else {
            pendingFlags.add(flag);
        }
    }

    private void registerPendingFlags() {
        // Setting ready first sends any later register straight to creation, so the queue holds
        // only flags from before loading.
        ready = true;
        for (ProtectionFlag flag : pendingFlags) {
            registerFlag(flag);
        }
        // Cleared so the queued flags are not kept after they are created.
        pendingFlags.clear();
    }

    private void registerFlag(ProtectionFlag flag) {
        try {
            // A failed creation is logged and leaves the key unmapped, so checks for that flag
            // allow.
            flags.put(flag.getKey(), registerRoleFlag(flag));
        } catch (Exception e) {
            Log.warn("Failed registering custom Lands flag '" + flag.getKey() + "'", e);
        }
    }

    @Override
    public boolean testCreate(Player p, Block block, ProtectionFlag flag) {
        RoleFlag roleFlag = flags.get(flag.getKey());
        if (roleFlag == null) {
            return true;
        }
        LandWorld world = api.getWorld(block.getWorld());
        if (world == null) {
            return true;
        }
        return world.hasRoleFlag(p.getUniqueId(), block.getLocation(), roleFlag);
    }

    @Override
    public boolean testUse(Player p, Block block, ProtectionFlag flag) {
        RoleFlag roleFlag = flags.get(flag.getKey());
        if (roleFlag == null) {
            return true;
        }
        LandWorld world = api.getWorld(block.getWorld());
        if (world == null) {
            return true;
        }
        return world.hasRoleFlag(p.getUniqueId(), block.getLocation(), roleFlag);
    }

    private RoleFlag registerRoleFlag(ProtectionFlag flag) {
        // Hyphens become underscores, so key place-item is registered as place_item, while the map
        // still uses the original key.
        RoleFlag roleFlag = RoleFlag.of(api, FlagTarget.PLAYER, RoleFlagCategory.ACTION, flag.getKey().replace('-', '_'));
        // Display settings are copied from the library flag, and its default becomes the role
        // flag's default state.
        roleFlag.setDisplayName(flag.getDisplayName())
                .setDescription(flag.getDescription())
                .setIcon(new ItemStack(flag.getIcon()))
                .setDefaultState(flag.isDefaultAllow())
                .setDisplay(true);
        return roleFlag;
    }

    private NaturalFlag registerNaturalFlag(String name, String displayName, List<String> description, Material icon, boolean defaultState) {
        NaturalFlag flag = NaturalFlag.of(api, FlagTarget.PLAYER, name);
        flag.setDisplayName(displayName)
                .setDescription(description)
                .setIcon(new ItemStack(icon))
                .setDefaultState(defaultState);
        return flag;
    }
}

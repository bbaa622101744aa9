/*
 * Hook that maps library flags onto custom GriefDefender flags, built in the constructor and keyed
 * by flag key. A check is resolved from the claim's flag value, then the player's trust, and
 * finally the flag's default. Create checks need builder trust and use checks need container
 * trust. Only flags passed to the constructor get a mapping, and any other flag allows.
 */
package libs.com.gpplugins.gplib.protection.hooks;

import com.griefdefender.api.GriefDefender;
import com.griefdefender.api.Tristate;
import com.griefdefender.api.User;
import com.griefdefender.api.claim.Claim;
import com.griefdefender.api.claim.TrustType;
import com.griefdefender.api.claim.TrustTypes;
import com.griefdefender.api.permission.flag.Flag;
import com.griefdefender.lib.kyori.adventure.text.Component;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import libs.com.gpplugins.gplib.protection.ProtectionFlag;
import libs.com.gpplugins.gplib.protection.ProtectionHook;
import libs.com.gpplugins.gplib.util.Log;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class GriefDefenderProtection implements ProtectionHook {

    private final String pluginId;
    /**
     * Maps a library flag key to its GriefDefender flag; a key whose registration threw is absent
     * and therefore allows.
     */
    private final Map<String, Flag> flags = new HashMap<>();

    public GriefDefenderProtection(JavaPlugin plugin, ProtectionFlag... flags) {
        this(plugin.getName().toLowerCase(), flags);
    }

    public GriefDefenderProtection(String pluginId, ProtectionFlag... flags) {
        // Lowercased here as well, so both constructors put the same lowercase prefix into flag
        // ids and permissions.
        this.pluginId = pluginId.toLowerCase();
        for (ProtectionFlag flag : flags) {
            registerFlag(flag);
        }
    }

    @Override
    public String getName() {
        return "GriefDefender";
    }

    @Override
    public void register(ProtectionFlag flag) {

    }

    @Override
    public boolean testCreate(Player p, Block block, ProtectionFlag flag) {
        return test(p, block, flag, TrustTypes.BUILDER);
    }

    @Override
    public boolean testUse(Player p, Block block, ProtectionFlag flag) {
        return test(p, block, flag, TrustTypes.CONTAINER);
    }

    private boolean test(Player p, Block block, ProtectionFlag flag, TrustType trustType) {
        Flag gdFlag = flags.get(flag.getKey());
        if (gdFlag == null) {
            return true;
        }

        Claim claim = GriefDefender.getCore().getClaimAt(block.getLocation());
        // Unclaimed or wilderness locations allow.
        if (claim == null || claim.isWilderness()) {
            return true;
        }
        User user = GriefDefender.getCore().getUser(p.getUniqueId());
        if (user == null) {
            return true;
        }

        // An explicit claim flag value wins over trust. A claim that sets the flag to false denies
        // even a trusted builder, while an undefined value falls through to trust and then to
        // defaultAllow.
        Tristate value = claim.getFlagPermissionValue(gdFlag, new HashSet<>());
        if (value != Tristate.UNDEFINED) {
            return value.asBoolean();
        } else if (claim.isUserTrusted(p.getUniqueId(), trustType)) {
            return true;
        }
        return flag.isDefaultAllow();
    }

    private void registerFlag(ProtectionFlag flag) {
        try {
            // For plugin id myplugin and key place-item, the id is myplugin:place-item and the
            // permission is griefdefender.flag.myplugin.place-item.
            Flag gdFlag = Flag.builder()
                    .id(pluginId + ":" + flag.getKey())
                    .name(flag.getKey())
                    .permission("griefdefender.flag." + pluginId + "." + flag.getKey())
                    .description(Component.text(flag.getDisplayName()))
                    .build();
            flags.put(flag.getKey(), gdFlag);
        } catch (Exception e) {
            Log.warn("Failed registering custom GriefDefender flag '" + flag.getKey() + "'", e);
        }
    }
}

package libs.com.gpplugins.gplib.protection.hooks;

import static org.junit.jupiter.api.Assertions.*;

import com.ghostchu.quickshop.api.QuickShopAPI;
import com.griefdefender.api.Core;
import com.griefdefender.api.Tristate;
import com.griefdefender.api.claim.TrustTypes;
import com.palmergames.bukkit.towny.TownyAPI;
import com.palmergames.bukkit.towny.object.TownBlock;
import com.palmergames.bukkit.towny.object.TownBlockType;
import com.palmergames.bukkit.towny.object.TownyPermission.ActionType;

import java.util.List;
import java.util.UUID;

import libs.com.gpplugins.gplib.ServerTest;
import libs.com.gpplugins.gplib.protection.ProtectionFlag;
import libs.com.gpplugins.gplib.protection.ProtectionHook;
import libs.com.gpplugins.gplib.protection.ProtectionService;

import me.angeschossen.chestprotect.api.ChestProtectAPI;
import me.angeschossen.lands.api.LandsIntegration;
import me.angeschossen.lands.api.flags.type.RoleFlag;
import me.angeschossen.lands.api.land.Land;
import me.ryanhamshire.GriefPrevention.Claim;
import me.ryanhamshire.GriefPrevention.GriefPrevention;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Block;
import org.bukkit.block.TileState;
import org.bukkit.entity.Player;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

class ProtectionHooksTest extends ServerTest {
    private final ProtectionFlag sell = ProtectionFlag.builder("sell").defaultAllow(false).build();
    private final Player other = new Player();
    private final UUID owner = UUID.randomUUID();
    private ProtectionService service;

    private ProtectionService service(ProtectionHook hook) {
        service = new ProtectionService();
        service.registerFlags(sell);
        service.addHook(hook);
        return service;
    }

    private Block block(int x) {
        return world.getBlockAt(x, 64, 5);
    }

    private boolean create(Player p, Block block) {
        return service.testCreate(p, block, sell);
    }

    private boolean use(Player p, Block block) {
        return service.testUse(p, block, sell);
    }

    @Test
    void chestLock() {
        new ChestProtectAPI().protect(block(0), owner).trust(other.getUniqueId());
        service(new ChestLockProtection());
        assertFalse(create(player, block(0)));
        assertTrue(create(other, block(0)));
        assertTrue(create(player, block(1)));
        assertTrue(use(player, block(0)));
    }

    @Test
    void griefDefender() {
        Core core = new Core();
        var claim = new com.griefdefender.api.claim.Claim(new Location(world, 0, 0, 0), new Location(world, 15, 255, 15), owner);
        core.addClaim(claim);
        core.addUser(player.getUniqueId());
        service = new ProtectionService();
        service.addHook(new GriefDefenderProtection(plugin, sell));
        assertTrue(create(player, block(100)));
        assertTrue(create(other, block(5)));
        assertTrue(service.testCreate(player, block(5), ProtectionFlag.builder("buy").defaultAllow(false).build()));
        assertFalse(create(player, block(5)));

        claim.addUserTrust(player.getUniqueId(), TrustTypes.CONTAINER);
        assertFalse(create(player, block(5)));
        assertTrue(use(player, block(5)));
        claim.addUserTrust(player.getUniqueId(), TrustTypes.BUILDER);
        assertTrue(create(player, block(5)));
        claim.setFlagPermissionValue("shop:sell", Tristate.FALSE);
        assertFalse(create(player, block(5)) || use(player, block(5)));
    }

    @Test
    void griefPrevention() {
        GriefPrevention griefPrevention = new GriefPrevention();
        Claim claim = new Claim(new Location(world, 0, 0, 0), new Location(world, 15, 255, 15), owner);
        griefPrevention.dataStore.addClaim(claim);
        Player builder = new Player();
        claim.addBuilder(builder.getUniqueId());
        claim.addAccessor(other.getUniqueId());
        service(new GriefPreventionProtection());
        assertTrue(create(player, block(100)) && use(player, block(100)));
        assertFalse(create(player, block(5)) || use(player, block(5)));
        assertTrue(create(builder, block(5)) && use(builder, block(5)));
        assertFalse(create(other, block(5)));
        assertTrue(use(other, block(5)));
        griefPrevention.dataStore.getPlayerData(player.getUniqueId()).ignoreClaims = true;
        assertTrue(use(player, block(5)));
    }

    @Test
    void landsRegistersFlagsOnceLoaded() {
        LandsIntegration lands = new LandsIntegration();
        Land land = lands.enableWorld(world).claim(0, 0, owner);
        ProtectionFlag chestShop = ProtectionFlag.builder("chest-shop").defaultAllow(false).build();
        service(new LandsProtection(plugin));
        service.registerFlags(chestShop);
        assertTrue(create(player, block(5)));

        lands.load();
        assertFalse(create(player, block(5)) || use(player, block(5)));
        assertTrue(service.testCreate(player, block(100), chestShop));
        land.setRoleFlag(player.getUniqueId(), (RoleFlag) lands.getFlag("chest_shop"), true);
        assertTrue(service.testCreate(player, block(5), chestShop) && service.testUse(player, block(5), chestShop));

        service.registerFlags(ProtectionFlag.builder("buy").build());
        assertNotNull(lands.getFlag("buy"));
        Block nether = server.createWorld("nether").getBlockAt(5, 64, 5);
        assertTrue(create(player, nether));
    }

    @Test
    void quickShop() {
        new QuickShopAPI().getShopManager().createShop(block(0), block(1));
        service(new QuickShopProtection());
        assertFalse(create(player, block(0)));
        assertFalse(use(player, block(1)));
        assertTrue(create(player, block(2)) && use(player, block(2)));
    }

    @Test
    void sellChestByApiOrBlockData() {
        block(0).setType(Material.CHEST);
        ((TileState) block(0).getState()).getPersistentDataContainer()
                .set(new NamespacedKey("autosellchests", "autosell"), PersistentDataType.INTEGER, 1);
        block(1).setType(Material.CHEST);
        block(2).setType(Material.STONE);
        for (String version : List.of("3.1.2", "2.4")) {
            server.getPluginManager().addPlugin(new JavaPlugin("AutoSellChests", version));
            service(new SellChestProtection());
            assertFalse(create(player, block(0)) || use(player, block(0)));
            assertTrue(create(player, block(1)) && use(player, block(2)));
        }
    }

    @Test
    void towny() {
        TownBlock plot = new TownyAPI().claim(world, 5, 5);
        plot.allow(other.getUniqueId(), ActionType.BUILD);
        service(new TownyProtection(false, true));
        assertFalse(create(player, block(100)));
        assertTrue(use(player, block(100)));
        assertFalse(create(other, block(5)));
        plot.setType(TownBlockType.COMMERCIAL);
        assertTrue(create(other, block(5)));

        service(new TownyProtection(true, false));
        assertTrue(create(player, block(100)));
        assertFalse(create(player, block(5)));
        assertFalse(use(other, block(5)));
        plot.allow(other.getUniqueId(), ActionType.SWITCH);
        assertTrue(use(other, block(5)));
    }
}

// Stand-in for the ChestProtect API (not the real plug-in): block protections kept by block. A new
// instance replaces the running one, as when the plug-in is enabled.
package me.angeschossen.chestprotect.api;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.angeschossen.chestprotect.api.protection.block.BlockProtection;

import org.bukkit.block.Block;

public class ChestProtectAPI {
    private static ChestProtectAPI instance;
    private final Map<Block, BlockProtection> protections = new HashMap<>();

    public ChestProtectAPI() {
        instance = this;
    }

    public static ChestProtectAPI getInstance() {
        return instance;
    }

    public BlockProtection protect(Block block, UUID owner) {
        BlockProtection protection = new BlockProtection(owner);
        protections.put(block, protection);
        return protection;
    }

    public BlockProtection getBlockProtectionByBlock(Block block) {
        return protections.get(block);
    }
}

// Stand-in for a QuickShop-Hikari shop (not the real plug-in): its container and attached blocks.
package com.ghostchu.quickshop.api.shop;

import java.util.List;

import org.bukkit.block.Block;

public class Shop {
    private final Block container;
    private final List<Block> attached;

    Shop(Block container, List<Block> attached) {
        this.container = container;
        this.attached = attached;
    }

    boolean covers(Block block) {
        return container == block || attached.contains(block);
    }
}

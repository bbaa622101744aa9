// Stand-in for QuickShop-Hikari's shop manager (not the real plug-in): the shops and the blocks
// attached to them.
package com.ghostchu.quickshop.api.shop;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;

public class ShopManager {
    private final List<Shop> shops = new ArrayList<>();

    public Shop createShop(Block container, Block... attached) {
        Shop shop = new Shop(container, List.of(attached));
        shops.add(shop);
        return shop;
    }

    public Shop getShopIncludeAttached(Location location) {
        Block block = location.getBlock();
        return shops.stream().filter(shop -> shop.covers(block)).findFirst().orElse(null);
    }
}

// Stand-in for the QuickShop-Hikari API (not the real plug-in). A new instance replaces the running
// one, as when the plug-in is enabled.
package com.ghostchu.quickshop.api;

import com.ghostchu.quickshop.api.shop.ShopManager;

public class QuickShopAPI {
    private static QuickShopAPI instance;
    private final ShopManager shopManager = new ShopManager();

    public QuickShopAPI() {
        instance = this;
    }

    public static QuickShopAPI getInstance() {
        return instance;
    }

    public ShopManager getShopManager() {
        return shopManager;
    }
}

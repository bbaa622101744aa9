// Stand-in for Towny's permissions (not the real plug-in): the actions the library asks about.
package com.palmergames.bukkit.towny.object;

public class TownyPermission {
    public enum ActionType {
        BUILD,
        SWITCH
    }
}

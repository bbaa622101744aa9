// Stand-in for the server API's ArmorStand (not the real API): keeps the settings it is given.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * Only persistence can be read back here; the server's armor stand offers a getter for each of
 * these settings.
 */
public class ArmorStand extends Entity {
    private boolean visible = true;
    private boolean gravity = true;
    private boolean customNameVisible;
    private boolean small;
    private boolean marker;
    private boolean basePlate = true;
    private boolean arms;
    private boolean invulnerable;
    private boolean canPickupItems;
    private boolean persistent = true;

    public ArmorStand(Location location) {
        super(location);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setGravity(boolean gravity) {
        this.gravity = gravity;
    }

    public void setCustomNameVisible(boolean customNameVisible) {
        this.customNameVisible = customNameVisible;
    }

    public void setSmall(boolean small) {
        this.small = small;
    }

    public void setMarker(boolean marker) {
        this.marker = marker;
    }

    public void setBasePlate(boolean basePlate) {
        this.basePlate = basePlate;
    }

    public void setArms(boolean arms) {
        this.arms = arms;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public void setCanPickupItems(boolean canPickupItems) {
        this.canPickupItems = canPickupItems;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public boolean isPersistent() {
        return persistent;
    }
}

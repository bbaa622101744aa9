// Stand-in for GriefPrevention's player data (not the real plug-in).
package me.ryanhamshire.GriefPrevention;

public class PlayerData {
    public boolean ignoreClaims;
    public Claim lastClaim;
}

// Stand-in for a GriefDefender trust type (not the real plug-in): a higher level includes the
// lower ones.
package com.griefdefender.api.claim;

public final class TrustType {
    private final int level;

    TrustType(int level) {
        this.level = level;
    }

    public boolean includes(TrustType other) {
        return level >= other.level;
    }
}

// Stand-in for a GriefDefender trust type (not the real plug-in): a higher level includes the
// lower ones.
package com.griefdefender.api.claim;

public final class TrustType {
    private final String name;
    private final int level;

    TrustType(String name, int level) {
        this.name = name;
        this.level = level;
    }

    public boolean includes(TrustType other) {
        return level >= other.level;
    }

    @Override
    public String toString() {
        return name;
    }
}

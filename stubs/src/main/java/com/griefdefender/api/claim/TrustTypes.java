// Stand-in for GriefDefender's trust types (not the real plug-in): builder trust includes
// container trust.
package com.griefdefender.api.claim;

public final class TrustTypes {
    public static final TrustType CONTAINER = new TrustType(1);
    public static final TrustType BUILDER = new TrustType(2);
}

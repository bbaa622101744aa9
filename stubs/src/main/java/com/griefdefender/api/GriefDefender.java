// Stand-in for the GriefDefender API entry point (not the real plug-in): hands out the running core.
package com.griefdefender.api;

public final class GriefDefender {
    static Core core;

    public static Core getCore() {
        return core;
    }
}

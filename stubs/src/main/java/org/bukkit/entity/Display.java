// Stand-in for the server API's Display (not the real API): only its billboard kinds.
package org.bukkit.entity;

public interface Display {
    enum Billboard {
        CENTER
    }
}

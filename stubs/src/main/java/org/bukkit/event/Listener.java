// Stand-in for the server API's Listener (not the real API).
package org.bukkit.event;

public interface Listener {
}

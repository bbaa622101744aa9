// Stand-in for the server API's NamespacedKey (not the real API).
package org.bukkit;

public record NamespacedKey(String namespace, String key) {
}

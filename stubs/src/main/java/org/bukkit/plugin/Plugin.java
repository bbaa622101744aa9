// Stand-in for the server API's Plugin (not the real API).
package org.bukkit.plugin;

public interface Plugin {
    String getName();

    PluginDescriptionFile getDescription();
}

// Stand-in for the server API's JavaPlugin (not the real API): a plug-in with a description on the
// current stand-in server.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin implements Plugin {
    private final PluginDescriptionFile description;

    public JavaPlugin(String name, String version) {
        this.description = new PluginDescriptionFile(name, version);
    }

    @Override
    public String getName() {
        return description.getName();
    }

    @Override
    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }
}

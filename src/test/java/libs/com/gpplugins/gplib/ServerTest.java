package libs.com.gpplugins.gplib;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;

/** Starts a new stand-in server for each test, with a world, a player and the calling plug-in. */
public abstract class ServerTest {
    protected Server server;
    protected World world;
    protected Player player;
    protected JavaPlugin plugin;

    @BeforeEach
    void startServer() {
        server = new Server();
        Bukkit.setServer(server);
        world = server.createWorld("world");
        player = new Player();
        plugin = new JavaPlugin("Shop", "1.0");
        server.getPluginManager().addPlugin(plugin);
    }
}

package libs.com.gpplugins.gplib.util;

import org.bukkit.Bukkit;

/*
This class provides a way to reliably check what server type the plugin is being run on, as well as providing a way to access the server version.
 */
public final class ServerInfo {
    private static final ServerType type;
    private static final int version;

    static {
        ServerType t;
        try {
            // Checks run in this order and the first class found decides the type, so a server
            // carrying several of these classes counts as the earliest match.
            Class.forName("io.papermc.paper.threadedregions.RegionizedServer");
            t = ServerType.FOLIA;
        } catch (ClassNotFoundException err) {
            try {
                Class.forName("com.destroystokyo.paper.PaperConfig");
                t = ServerType.PAPER;
            } catch (ClassNotFoundException err2) {
                try {
                    Class.forName("org.spigotmc.SpigotConfig");
                    t = ServerType.SPIGOT;
                } catch (ClassNotFoundException err3) {
                    t = ServerType.BUKKIT;
                }
            }
        }
        type = t;
        version = parseVersion();
    }

    /**
     * @return True if the server is running Folia.
     */
    public static boolean isFolia(){
        return type == ServerType.FOLIA;
    }

    /**
     * @return True if the server is running Paper.
     */
    public static boolean isPaper(){
        return type == ServerType.PAPER;
    }

    /**
     * @return True if the server is running Paper, or a fork of Paper.
     */
    public static boolean supportsPaper(){
        return type != ServerType.BUKKIT && type != ServerType.SPIGOT;
    }

    /**
     * @return True if the server is running Spigot, or a fork of Spigot/Spigot-based server.
     */
    public static boolean supportsSpigot(){
        return type != ServerType.BUKKIT;
    }

    /**
     * @return The server version.
     */
    public static int getVersion(){
        return version;
    }

    private static int parseVersion(){
        // Keeps the part before the first hyphen, then cuts at the first dot not followed by a
        // digit, so "1.20.4-R0.1-SNAPSHOT" becomes "1.20.4".
        String v = Bukkit.getBukkitVersion().split("-")[0].split("\\.(?!\\d)")[0]; // strip all trailing garbage
        // The patch number is dropped and the major and minor digits are joined, so 1.8.8 gives
        // 18; non-numeric text throws while the class loads.
        if (countMatches(v, '.') == 2)
            // e.g. 1.13.2 -> 113
            return Integer.parseInt(v.substring(0, v.lastIndexOf(".")).replace(".", ""));
        // e.g. 1.13 -> 113
        return Integer.parseInt(v.replace(".", ""));
    }

    private static int countMatches(String s, char c) {
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == c) count++;
        }
        return count;
    }

    private enum ServerType {
        BUKKIT,
        SPIGOT,
        PAPER,
        FOLIA
    }
}

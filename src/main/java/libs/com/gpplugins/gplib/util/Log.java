package libs.com.gpplugins.gplib.util;

import java.util.logging.Level;

import org.bukkit.Bukkit;

/**
 * Writes to the server's logger; debug messages go out at a fine level.
 */
public final class Log {

    public static void info(String message) {
        Bukkit.getLogger().info(message);
    }

    public static void warn(String message) {
        Bukkit.getLogger().warning(message);
    }

    public static void warn(String message, Throwable t) {
        Bukkit.getLogger().log(Level.WARNING, message, t);
    }

    public static void debug(String message) {
        Bukkit.getLogger().fine(message);
    }
}

// Stand-in for the server API's Event (not the real API).
package org.bukkit.event;

public abstract class Event {
}

// Stand-in for the server API's TileState (not the real API): a block state with persistent data.
package org.bukkit.block;

import org.bukkit.persistence.PersistentDataContainer;

public class TileState extends BlockState {
    private final PersistentDataContainer persistentDataContainer = new PersistentDataContainer();

    public PersistentDataContainer getPersistentDataContainer() {
        return persistentDataContainer;
    }
}

// Stand-in for a Lands land (not the real plug-in): its owner, who has every role flag, and the role
// flags set for other players; a flag not set for a player keeps its default state.
package me.angeschossen.lands.api.land;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.angeschossen.lands.api.flags.type.RoleFlag;

public class Land {
    private final UUID owner;
    private final Map<List<Object>, Boolean> roleFlags = new HashMap<>();

    public Land(UUID owner) {
        this.owner = owner;
    }

    public void setRoleFlag(UUID player, RoleFlag flag, boolean value) {
        roleFlags.put(List.of(player, flag), value);
    }

    public boolean hasRoleFlag(UUID player, RoleFlag flag) {
        return player.equals(owner) || roleFlags.getOrDefault(List.of(player, flag), flag.getDefaultState());
    }
}

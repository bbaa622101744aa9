// Stand-in for the server API's BlockState (not the real API): the state of a plain block.
package org.bukkit.block;

public class BlockState {
}

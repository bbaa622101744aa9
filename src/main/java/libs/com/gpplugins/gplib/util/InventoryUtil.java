/*
 * Gives uniform access to an inventory's holder and to an inventory event's top and bottom
 * inventories, choosing at class load how each one is reached on the running server. The static
 * initializer builds three functions once, each using reflection when the needed method is found
 * and a direct API call otherwise. The public methods only apply those functions, and getTopHolder
 * chains the top-inventory function into the holder function.
 */
package libs.com.gpplugins.gplib.util;

import java.lang.reflect.Method;
import java.util.function.Function;

import org.bukkit.event.inventory.InventoryEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class InventoryUtil {
    private static final Function<Inventory, InventoryHolder> holderFunction;
    private static final Function<InventoryEvent, Inventory> topFunction;
    private static final Function<InventoryEvent, Inventory> bottomFunction;

    static {
        holderFunction = getHolderFunction();
        topFunction = getTopFunction();
        bottomFunction = getBottomFunction();
    }

    public static InventoryHolder getHolder(Inventory inv) {
        return holderFunction.apply(inv);
    }

    public static Inventory getTopInventory(InventoryEvent e){
        return topFunction.apply(e);
    }

    public static InventoryHolder getTopHolder(InventoryEvent e){
        return holderFunction.apply(topFunction.apply(e));
    }

    public static Inventory getBottomInventory(InventoryEvent e) {
        return bottomFunction.apply(e);
    }

    private static Function<Inventory, InventoryHolder> getHolderFunction() {
        try {
            // Uses the getHolder overload taking a boolean when the server API has it, calling it
            // with false; if it is absent, NoSuchMethodException selects the plain getHolder
            // below.
            Method method = Inventory.class.getMethod("getHolder", boolean.class);
            return inv -> {
                try {
                    return (InventoryHolder) method.invoke(inv, false);
                } catch (Exception e) {
                    // A Function cannot throw checked exceptions, so reflective failures surface
                    // as an unchecked RuntimeException.
                    throw new RuntimeException(e);
                }
            };
        } catch (NoSuchMethodException ignored) {
            return Inventory::getHolder;
        }
    }

    private static Function<InventoryEvent, Inventory> getTopFunction() {
        try {
            Method getView = InventoryEvent.class.getMethod("getView");
            // The method is looked up on whatever type getView returns at run time, and
            // getDeclaredMethod finds only methods declared on that exact type, so an inherited
            // one also takes the direct-call fallback.
            Method getTopInv = getView.getReturnType().getDeclaredMethod("getTopInventory");
            getTopInv.setAccessible(true);

            return e -> {
                try {
                    Object invView = getView.invoke(e);
                    return (Inventory) getTopInv.invoke(invView);
                } catch (Exception err) {
                    throw new RuntimeException(err);
                }
            };
        } catch (NoSuchMethodException ignored) {
            return e -> e.getView().getTopInventory();
        }
    }

    private static Function<InventoryEvent, Inventory> getBottomFunction() {
        try {
            Method getView = InventoryEvent.class.getMethod("getView");
            Method getBottomInv = getView.getReturnType().getDeclaredMethod("getBottomInventory");
            getBottomInv.setAccessible(true);

            return e -> {
                try {
                    Object invView = getView.invoke(e);
                    return (Inventory) getBottomInv.invoke(invView);
                } catch (Exception err) {
                    throw new RuntimeException(err);
                }
            };
        } catch (NoSuchMethodException ignored) {
            return e -> e.getView().getBottomInventory();
        }
    }
}

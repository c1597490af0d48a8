/*
 * Keeps the farm's state in static lists that the client and server share: plots, seeds, held shop
 * items, and the catalogue of buyable items. openShop turns the catalogue into a menu whose
 * entries each buy one of an item.
 */
package unnamed;

import java.util.Vector;

public class Farm {

    /**
     * Static, so every Farm instance sees the same farm; each load clears and refills these lists.
     */
    public static Vector plots = new Vector();
    public static Vector seeds = new Vector();
    public static Vector shop = new Vector();
    public static Vector items = new Vector();
    public static int farmId;
    public static int extendedType = 1;

    /**
     * Searches the catalogue, not the held items, so the result carries the item's name.
     */
    public static Crop shopItem(int id) {
        return Crop.find(items, id);
    }

    public void stop() {
        FarmConfig.farmMode = 0;
    }

    public void openShop() {
        Vector menuItems = new Vector();

        for (int i = 0; i < items.size(); i++) {
            Crop item = (Crop) items.elementAt(i);
            // Shows the held count after each catalogue name, or 0 when none is held, e.g. "Thuốc
            // trừ sâu (0)".
            Crop held = Crop.find(shop, item.id);
            // item is a fresh local on each pass, so each entry's action buys its own id.
            menuItems.addElement(new MenuItem(item.name + " (" + (held == null ? 0 : held.quantity) + ")", () -> FarmServer.instance().buy(farmId, item.id)));
        }

        // Replaces any open menu; Client prints it on the next screen.
        Menu.show(menuItems, 0);
    }

    public static void exit() {
        System.exit(0);
    }

}

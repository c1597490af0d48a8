/*
 * Keeps at most one open menu, in static items; null means no menu is open, and show replaces the
 * current one.
 */
package unnamed;

import java.util.Vector;

public class Menu {

    public static Vector items;

    public static void show(Vector menuItems, int fatherIndex) {
        items = menuItems;
    }

    public static void close() {
        items = null;
    }

}

/*
 * Keeps harvested goods and lists them as a menu of names and counts.
 */
package unnamed;

import java.util.Vector;

public class Storage {

    public static Vector goods = new Vector();

    public static void open() {
        Vector menuItems = new Vector();

        for (int i = 0; i < goods.size(); i++) {
            Crop good = (Crop) goods.elementAt(i);
            // Choosing an entry only closes the menu, because Client closes it before running the
            // empty action.
            menuItems.addElement(new MenuItem(good.name + " (" + good.quantity + ")", () -> { }));
        }

        Menu.show(menuItems, 0);
    }

}

/*
 * Holds an id, a name and a count; the one class serves as seed, catalogue item, held item and
 * stored good, and items are looked up by id with a linear scan.
 */
package unnamed;

import java.util.Vector;

public class Crop {

    public int id;
    public String name;
    public int quantity;

    public Crop(int id, String name, int quantity) {
        this.id = id;
        this.name = name;
        this.quantity = quantity;
    }

    /**
     * Returns the first element whose id matches, or null when none does; every element must be a
     * Crop or the cast throws.
     */
    public static Crop find(Vector crops, int id) {
        for (int i = 0; i < crops.size(); i++) {
            Crop crop = (Crop) crops.elementAt(i);

            if (crop.id == id) {
                return crop;
            }
        }

        return null;
    }

}

/*
 * Pairs the label that Client prints with the Action that runs when its number is typed.
 */
package unnamed;

public class MenuItem {

    public String label;
    public Action action;

    public MenuItem(String label, Action action) {
        this.label = label;
        this.action = action;
    }

}

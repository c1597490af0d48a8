/*
 * Builds and shows the main menu when executed. The list holds the first main-menu label, then an
 * auto-farm entry only while auto farm is enabled, then the remaining labels. Each entry is a
 * MenuAction of type 1 with its label index. MenuAction.showMenu builds the same list.
 */
package unnamed;

import java.util.Vector;

final class MainMenu implements Action {

    private Farm game;

    MainMenu(Farm farm) {
        game = farm;
    }

    @Override
    public final void execute() {
        Vector menuItems = new Vector();
        menuItems.addElement(new MenuItem(FarmConfig.mainMenuItems[0], new MenuAction(game, 1, 0)));
        
        if (FarmConfig.autoFarmEnabled) {
            // Games whose type equals Farm.extendedType open the farm action list (index 7);
            // others open the care list (index 8). The cast requires game to be an ExtendedFarm.
            menuItems.addElement(new MenuItem(FarmConfig.titles[2], new MenuAction(game, 1, ((ExtendedFarm) game).type == Farm.extendedType ? 7 : 8)));
        }
        
        for (int i = 1; i < FarmConfig.mainMenuItems.length; i++) {
            menuItems.addElement(new MenuItem(FarmConfig.mainMenuItems[i], new MenuAction(game, 1, i)));
        }
        
        Menu.show(menuItems, 0);
    }

}

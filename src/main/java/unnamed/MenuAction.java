/*
 * Represents one menu entry as a (menuType, menuIndex) pair and dispatches on it in execute. Type
 * 1 entries run main menu commands. Type 4 entries set the auto-farm mode and parameter in
 * FarmConfig for FarmActions. Type 6 entries pick a seed. Submenus are built by creating a new
 * MenuAction for each row, so a choice in one list produces actions of another type. Type 9 drives
 * the two-step code entry dialog.
 */
package unnamed;

import java.util.Vector;

final class MenuAction implements Action {

    private Farm game;
    public int menuType;
    public int menuIndex;
    public static int maxValue = 2000000000;
    public static String textPrefix = "TEXT: ";

    MenuAction(Farm farm, int type, int index) {
        game = farm;
        menuType = type;
        menuIndex = index;
    }

    @Override
    public final void execute() {
        // Type 0 with index 0 rebuilds the main menu. Any other type 0 index falls through into
        // type 1 and runs the command with that number.
        switch (menuType) {
            case 0: // Main menu
                switch (menuIndex) {
                    case 0: // Menu
                        showMenu(game);
                        return;
                }

                // Other indices run the menu item actions below
            case 1: // Menu items
                switch (menuIndex) {
                    case 0: // Merchant
                        // Passes 2000000000 + 451 = 2000000451 with the default pingOffset, which
                        // still fits below the int maximum of 2147483647.
                        Session.instance().setPingOffset(maxValue + FarmConfig.pingOffset);
                        break;
                    case 1: // Shop
                        game.openShop();
                        break;
                    case 2: // Events
                        Storage.open();
                        break;
                    case 3: // Autofarm
                        // Flips the flag and relabels main menu entry 3 with the opposite command,
                        // so the next menu shows matching toggle text. The flag also hides the
                        // auto-farm menu entry and makes FarmActions stop.
                        FarmConfig.autoFarmEnabled = !FarmConfig.autoFarmEnabled;
                        
                        if (FarmConfig.autoFarmEnabled) {
                            Client.instance.showMessage(FarmConfig.messages[7]);
                            FarmConfig.mainMenuItems[3] = FarmConfig.messages[9];
                        } else {
                            Client.instance.showMessage(FarmConfig.messages[8]);
                            FarmConfig.mainMenuItems[3] = FarmConfig.messages[10];
                        }
                        
                        break;
                    case 4: // Enter code
                        // The dialog's action is a type 9, index 0 MenuAction, so submitting the
                        // dialog reads the account number.
                        Dialogs.prompt(FarmConfig.mainMenuItems[4], new MenuAction(game, 9, 0), 1);
                        break;
                    case 5: // Log out
                      Menu.close();
                      
                      break;
                    case 6: // Exit
                        Farm.exit();
                        
                        break;

                    case 7: // Auto farm
                        // Rows become type 4 actions handled below. Type 5 rows from the care list
                        // fall into the empty case 5.
                        showList(FarmConfig.actionLabels, 4, 2);
                        break;
                    case 8: // Care
                        showList(FarmConfig.medicineLabels, 5, 2);
                        break;
                }

                break;
            case 2: // Farm
                // Types 2 and 3 only store the index and set the idle mode, so FarmActions does
                // nothing until another mode is chosen.
                FarmConfig.farmMode = 0;
                FarmConfig.farmParam = menuIndex;
                break;
            case 3: // Farm
                FarmConfig.farmMode = 0;
                FarmConfig.farmParam = menuIndex;
                break;
            case 4: // Farm actions
                switch (menuIndex) {
                    case 0: // Pest control
                        FarmConfig.farmMode = 1;
                        FarmConfig.farmParam = 0;
                        break;
                    case 1: // Apply intermediate fertilizer
                    case 2: // Apply super fertilizer
                        FarmConfig.farmMode = 2;
                        // Subtracting 1 turns the row into a shopItems index: row 1 gives 0
                        // (intermediate fertilizer), and row 4 gives 3 (30 minute fertilizer).
                        FarmConfig.farmParam = menuIndex - 1;
                        break;
                    case 3: // Apply -15 minutes fertilizer
                    case 4: // Apply -30 minutes fertilizer
                    case 5: // Apply -60 minutes fertilizer
                        FarmConfig.farmMode = 3;
                        FarmConfig.farmParam = menuIndex - 1;
                        break;
                    case 6: // Harvest
                        FarmConfig.farmMode = 4;
                        FarmConfig.farmParam = 0;
                        break;
                    case 7: // Seed
                        // The seed labels must be rebuilt before showing them. Rows become type 6
                        // actions (4 + 2), and each row's index is the Farm.seeds position that
                        // plantSeed uses.
                        refreshSeedNames();
                        showList(FarmConfig.seedNames, menuType + 2, 1);
                        break;
                }

                break;
            case 5: // Care
                break;
            case 6: // Seed
                FarmConfig.farmMode = 5;
                FarmConfig.farmParam = menuIndex;
                break;
            case 7:
                break;
            case 8:
                break;
            case 9: // Code entry
                switch (menuIndex) {
                    case 0: // Type account number
                        promptAccount();
                        break;
                    case 1: // Type nickname
                        promptNickname();
                        break;
                }
                break;
        }
    }

    /**
     * Same construction as MainMenu.execute, so a change to the main menu layout must be made in
     * both places.
     */
    public final void showMenu(Farm farm) {
        Vector menuItems = new Vector();
        menuItems.addElement(new MenuItem(FarmConfig.mainMenuItems[0], new MenuAction(game, 1, 0)));
        
        if (FarmConfig.autoFarmEnabled) {
            menuItems.addElement(new MenuItem(FarmConfig.titles[2], new MenuAction(game, 1, ((ExtendedFarm) game).type == Farm.extendedType ? 7 : 8)));
        }
        
        for (int i = 1; i < FarmConfig.mainMenuItems.length; i++) {
            menuItems.addElement(new MenuItem(FarmConfig.mainMenuItems[i], new MenuAction(game, 1, i)));
        }
        
        Menu.show(menuItems, 0);
    }

    /**
     * Row i becomes a MenuAction of the given type with index i, so a row's position becomes its
     * menuIndex when chosen. fatherIndex is passed through to Menu.show.
     */
    public final void showList(String[] items, int type, int fatherIndex) {
        Vector menuItems = new Vector();

        for (int i = 0; i < items.length; i++) {
            menuItems.addElement(new MenuItem(items[i], new MenuAction(game, type, i)));
        }

        Menu.show(menuItems, fatherIndex);
    }

    public void refreshSeedNames() {
        FarmConfig.seedNames = new String[Farm.seeds.size()];

        for (int i = 0; i < Farm.seeds.size(); i++) {
            Crop crop = (Crop) Farm.seeds.elementAt(i);
            // Example: a crop with quantity 7 is listed as name (7)-Sắp hết, flagging stock under
            // 10 as running low.
            FarmConfig.seedNames[i] = crop.name + " (" + crop.quantity + ")" + (crop.quantity < 10 ? FarmConfig.messages[6] : "");
        }
    }

    /**
     * Reads the typed account number first. Any value other than 1000 shows the code-entered
     * message and stops there. For 1000, the number is reset to 0 and a second dialog opens with
     * action type 9 and menuIndex + 1, so submitting it calls promptNickname.
     */
    public void promptAccount() {
        Dialogs.readAccountNumber();

        if (FarmConfig.accountNumber != 1000) {
            Client.instance.showMessage(FarmConfig.messages[13]);
            
            return;
        }

        FarmConfig.accountNumber = 0;
        Dialogs.prompt(FarmConfig.messages[11], new MenuAction(game, menuType, menuIndex + 1), 0);
    }

    /**
     * Reached from the second code-entry dialog, where menuIndex is 1.
     */
    public void promptNickname() {
        Dialogs.readNickname();
    }

}

/*
 * Base for the game tests. Before each test it resets the static config and menu, then loads
 * stubs/farm.txt into a Client that writes to an in-memory screen. Its helpers type lines into
 * Client.handle and run FarmActions ticks without the timer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Before;

public abstract class GameTest {

    ByteArrayOutputStream screen = new ByteArrayOutputStream();
    Farm farm;

    @Before
    public void startGame() throws Exception {
        // Static state survives from one test to the next, so each setting the tests change is
        // reset here.
        FarmConfig.autoFarmEnabled = true;
        // Puts mainMenuItems[3] back to messages[9], since the array is static and a test may have
        // changed it.
        FarmConfig.mainMenuItems[3] = FarmConfig.messages[9];
        FarmConfig.farmMode = 0;
        FarmConfig.nickname = null;
        FarmConfig.lastMessage = "";
        Menu.close();
        // start reloads Farm's static lists from the file, so counts changed by one test do not
        // carry into the next.
        Client.start("stubs/farm.txt", screen);
        farm = Client.instance.farm;
    }

    void type(String... lines) {
        for (String line : lines) {
            // Calls handle directly and skips showScreen, so screen() stays empty unless a test
            // calls run.
            Client.instance.handle(line);
        }
    }

    // Opens the main menu's Auto farm entry and chooses a work, numbered from 1.
    void work(String choice) {
        type("", "2", choice);
    }

    void ticks(int count) {
        for (int i = 0; i < count; i++) {
            // Runs one tick of the timer's work on the test thread, without the lock.
            new FarmActions(farm).execute();
        }
    }

    String screen() {
        return screen.toString(StandardCharsets.UTF_8);
    }

    String[] menu() {
        String[] labels = new String[Menu.items.size()];

        for (int i = 0; i < labels.length; i++) {
            labels[i] = ((MenuItem) Menu.items.elementAt(i)).label;
        }

        return labels;
    }

    Plot plot(int index) {
        return (Plot) Farm.plots.elementAt(index);
    }

    Crop held(int id) {
        return Crop.find(Farm.shop, id);
    }

}

/*
 * Runs the text console for the farm game. main loads the farm, starts a daemon timer that runs
 * FarmActions once a second, then reads keyboard lines. handle passes each line to an open dialog,
 * or uses it to pick from an open menu, or else opens the main menu. showScreen then prints
 * whichever of those three is current. The timer task and the input loop both hold the shared
 * lock, so farm work and user input never interleave. start must run before run, because start
 * sets instance and farm.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class Client {

    /**
     * Set by start, and the timer task and the server reach the client through it, so it is null
     * until start runs.
     */
    public static Client instance;
    /**
     * Guards all game state: the timer task and the input loop both hold it while they change or
     * print the farm, menus and dialogs.
     */
    public static final Object lock = new Object();

    public Dialog dialog = new Dialog();
    /**
     * When not null, this dialog takes the next typed line instead of the menu or the main menu.
     */
    public Dialog activeDialog;
    public Farm farm;
    public PrintStream out;

    /**
     * Autoflush UTF-8 stream, so Vietnamese labels print intact and each println reaches the
     * screen at once.
     */
    Client(OutputStream screen) {
        out = new PrintStream(screen, true, StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        // args[0] is the farm file path; with no argument this throws
        // ArrayIndexOutOfBoundsException before anything starts.
        start(args[0], new FileOutputStream(FileDescriptor.out));

        // Daemon timer, so it does not keep the JVM alive once the input loop ends; the first tick
        // comes after one second, then one every second.
        new Timer(true).schedule(new TimerTask() {
            public void run() {
                synchronized (lock) {
                    new FarmActions(instance.farm).execute();
                }
            }
        }, 1000, 1000);

        instance.run(System.in);
    }

    static void start(String farmFile, OutputStream screen) throws IOException {
        // The server fills Farm's static lists before the client exists, and the int that load
        // returns becomes the ExtendedFarm's type.
        int type = FarmServer.instance().load(farmFile);
        instance = new Client(screen);
        instance.farm = new ExtendedFarm(type);
    }

    public void run(InputStream keyboard) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(keyboard, StandardCharsets.UTF_8));

        // Prints the first screen before any input; with empty input this is the whole output.
        synchronized (lock) {
            showScreen();
        }

        // Each line is handled and the new screen printed under one hold of the lock, so a timer
        // tick cannot run between a change and its display.
        for (String line; (line = in.readLine()) != null; ) {
            synchronized (lock) {
                handle(line);
                showScreen();
            }
        }
    }

    public void handle(String line) {
        // Cleared first so that showMessage prints again a message equal to the one shown before
        // this line.
        FarmConfig.lastMessage = "";

        // An open dialog takes the line before any open menu; with neither open, any line, even an
        // empty one, opens the main menu.
        if (activeDialog != null) {
            Dialog typed = activeDialog;
            typed.input.line = line;
            // Cleared before the action runs, so an action that opens a new dialog by setting
            // activeDialog keeps it open; code 1000 asks for a nickname this way.
            activeDialog = null;
            typed.action.execute();
        } else if (Menu.items != null) {
            // Kept in a local because Menu.close below sets Menu.items to null.
            Vector items = Menu.items;
            int choice;

            try {
                choice = Integer.parseInt(line.trim());
            } catch (NumberFormatException e) {
                // A non-number becomes 0, which lies outside 1..size, so the menu only closes.
                choice = 0;
            }

            // Closed before the action runs, so an action that opens a submenu such as the shop
            // leaves it open; typing 3 on an eight-item menu runs elementAt(2).
            Menu.close();

            if (choice >= 1 && choice <= items.size()) {
                ((MenuItem) items.elementAt(choice - 1)).action.execute();
            }
        } else {
            new MainMenu(farm).execute();
        }
    }

    void showScreen() {
        // Same priority as handle: the dialog prompt, else the menu numbered from 1, else the farm
        // view.
        if (activeDialog != null) {
            out.println(activeDialog.info);
        } else if (Menu.items != null) {
            for (int i = 0; i < Menu.items.size(); i++) {
                out.println((i + 1) + ". " + ((MenuItem) Menu.items.elementAt(i)).label);
            }
        } else {
            refresh();
        }
    }

    public void showMessage(String text) {
        // Skips a message equal to the last one, so a message repeated on every timer tick prints
        // only once until handle resets lastMessage.
        if (text.equals(FarmConfig.lastMessage)) {
            return;
        }

        FarmConfig.lastMessage = text;
        out.println(text);
    }

    public void refresh() {
        // The header is the farm id, followed by " - nickname" once a nickname is set, e.g. "Nông
        // trại 1024 - Nguyễn Ánh".
        out.println("Nông trại " + Farm.farmId + (FarmConfig.nickname == null ? "" : " - " + FarmConfig.nickname));

        for (int i = 0; i < Farm.plots.size(); i++) {
            Plot plot = (Plot) Farm.plots.elementAt(i);
            // cropId -1 marks an empty plot; any other cropId must be in Farm.seeds, since
            // Crop.find returns null otherwise.
            out.println((i + 1) + ". " + (plot.cropId == -1 ? "Đất trống" : Crop.find(Farm.seeds, plot.cropId).name)
                    + ", giai đoạn " + plot.stage + ", phân " + plot.fertilizer
                    + (plot.needsPesticide ? ", sâu" : "") + (plot.needsHerbicide ? ", cỏ" : ""));
        }
    }

}

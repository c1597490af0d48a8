package unnamed;

// Stand-in for the game's server, which can't be had: it serves one farm, loaded from a file, and
// carries out the client's requests on the same lists that the client reads. No network.

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Scanner;

public class FarmServer {

    private static FarmServer server = new FarmServer();

    public static FarmServer instance() {
        return server;
    }

    // Fills Farm's lists from the farm file; gives the farm's land type.
    public int load(String path) throws IOException {
        int type = 0;
        Farm.plots.removeAllElements();
        Farm.seeds.removeAllElements();
        Farm.shop.removeAllElements();
        Farm.items.removeAllElements();
        Storage.goods.removeAllElements();

        for (String line : Files.readAllLines(Paths.get(path))) {
            Scanner s = new Scanner(line);

            switch (s.next()) {
                case "farm":
                    Farm.farmId = s.nextInt();
                    type = s.nextInt();
                    break;
                case "item":
                    Farm.items.addElement(new Crop(s.nextInt(), s.nextLine().trim(), 0));
                    break;
                case "have":
                    Farm.shop.addElement(new Crop(s.nextInt(), null, s.nextInt()));
                    break;
                case "seed":
                    int id = s.nextInt();
                    int quantity = s.nextInt();
                    Farm.seeds.addElement(new Crop(id, s.nextLine().trim(), quantity));
                    break;
                case "plot":
                    Plot plot = new Plot();
                    plot.cropId = s.nextInt();
                    plot.type = s.nextInt();
                    plot.stage = s.nextInt();
                    plot.fertilizer = s.nextInt();
                    plot.yield = s.nextInt();
                    plot.needsPesticide = s.nextInt() == 1;
                    plot.needsHerbicide = s.nextInt() == 1;
                    Farm.plots.addElement(plot);
                    break;
            }
        }

        return type;
    }

    public void applyItem(int farmId, int plotIndex, int itemId) {
        Plot plot = (Plot) Farm.plots.elementAt(plotIndex);
        Crop.find(Farm.shop, itemId).quantity--;

        switch (Arrays.asList(FarmConfig.shopItems).indexOf(Farm.shopItem(itemId).name)) {
            case 0: // Fertilizers
                plot.fertilizer = Math.min(100, plot.fertilizer + 50);
                break;
            case 1:
                plot.fertilizer = 100;
                break;
            case 2: // Time-reducing fertilizers
            case 3:
            case 4:
                if (plot.stage == 4) {
                    plot.stage = 5;
                }
                break;
            case 5: // Herbicide
                plot.needsHerbicide = false;
                break;
            case 6: // Pesticide
                plot.needsPesticide = false;
                break;
        }

        Client.instance.refresh();
    }

    public void harvest(int farmId, int plotIndex) {
        Plot plot = (Plot) Farm.plots.elementAt(plotIndex);
        Crop good = Crop.find(Storage.goods, plot.cropId);

        if (good == null) {
            good = new Crop(plot.cropId, Crop.find(Farm.seeds, plot.cropId).name, 0);
            Storage.goods.addElement(good);
        }

        good.quantity += plot.yield;
        Plot tilled = new Plot();
        tilled.cropId = -1;
        tilled.type = 34;
        Farm.plots.setElementAt(tilled, plotIndex);
        Client.instance.refresh();
    }

    public void plant(int farmId, int plotIndex, int seedId) {
        Crop seed = Crop.find(Farm.seeds, seedId);

        if (seed.quantity < 1) {
            Client.instance.showMessage("Máy chủ: không còn hạt " + seed.name);
            return;
        }

        seed.quantity--;
        Plot plot = (Plot) Farm.plots.elementAt(plotIndex);
        plot.cropId = seedId;
        plot.type = 0;
        plot.stage = 0;
        Client.instance.refresh();
    }

    public void buy(int farmId, int itemId) {
        Crop held = Crop.find(Farm.shop, itemId);

        if (held == null) {
            held = new Crop(itemId, null, 0);
            Farm.shop.addElement(held);
        }

        held.quantity++;
        Client.instance.refresh();
    }

}

/*
 * Performs one auto-farm step on each execute call, chosen by FarmConfig.farmMode and farmParam,
 * which MenuAction sets. Each handler scans Farm.plots from the first plot and sends at most one
 * server request, for the first plot that qualifies, then returns. Repeated calls therefore work
 * through the plots one at a time. When no plot qualifies, the handler shows a completion text
 * from FarmConfig.messages. Item-based steps first call selectItem, which writes the matched shop
 * entry's name, count and id into FarmConfig for the handler to read.
 */
package unnamed;

final class FarmActions implements Action {

    private Farm game;

    FarmActions(Farm farm) {
        game = farm;
    }

    /**
     * When auto farm is off, the only effect is game.stop(). Mode 0 is an idle state, which
     * MenuAction list types 2 and 3 also set.
     */
    public final void execute() {
        if (!FarmConfig.autoFarmEnabled) {
            game.stop();
            
            return;
        }

        // Modes outside 0 to 5 reach default and tell the player that no care mode has been
        // chosen.
        switch (FarmConfig.farmMode) {
            case 0: // Waiting
              return;
            
            case 1: // Kill pests and weeds
              killPestsAndWeeds();
              
              break;
              
            case 2: // Apply fertilizer
              applyFertilizer(FarmConfig.farmParam);
              
              break;
              
            case 3: // Apply time-reducing fertilizer
              applyTimeReducingFertilizer(FarmConfig.farmParam);
              
              break;
              
            case 4: // Harvest
              harvestCrops();
              
              break;
              
            case 5: // Plant
              plantSeed();
              
              break;
              
            default:
              Client.instance.showMessage("Chưa chọn chế độ chăm sóc.");
              
              break;
        }
    }

    /**
     * Targets the first plot that holds a crop (cropId not -1), has a type other than 34 and a
     * stage below 6, and needs pesticide or herbicide. Pesticide wins when both flags are set.
     * Indices 6 and 5 select the pesticide and herbicide names in FarmConfig.shopItems.
     */
    public final void killPestsAndWeeds() {
        for (int i = 0; i < Farm.plots.size(); i++) {
            Plot farmPlot = (Plot) Farm.plots.elementAt(i);

            if (farmPlot.cropId != -1 && farmPlot.type != 34 && farmPlot.stage < 6) {
                if (farmPlot.needsPesticide) {
                    selectItem(6); // Thuoc tru sau
                } else if (farmPlot.needsHerbicide) {
                    selectItem(5); // Thuốc diệt cỏ
                } else {
                    continue;
                }

                // selectedItemCount is 0 when selectItem found no matching shop entry, so the
                // player sees messages[0] ("you have run out of") followed by the item name.
                if (FarmConfig.selectedItemCount > 0) {
                    FarmServer.instance().applyItem(Farm.farmId, i, FarmConfig.selectedItemId);
                } else {
                    Client.instance.showMessage(FarmConfig.messages[0] + FarmConfig.selectedItemName);
                }

                // Returns after the first qualifying plot whether or not the item was applied, so
                // an empty stock stops the scan instead of reporting every plot as done.
                return;
            }
        }

        // Da diet het sau va co
        Client.instance.showMessage(FarmConfig.messages[1]);
    }

    /**
     * itemIndex is farmParam, which MenuAction sets to 0 or 1 for the two fertilizer rows,
     * matching shopItems[0] and shopItems[1]. A plot qualifies while its fertilizer value is below
     * 100.
     */
    public final void applyFertilizer(int itemIndex) {
        for (int i = 0; i < Farm.plots.size(); i++) {
            Plot farmPlot = (Plot) Farm.plots.elementAt(i);

            if (farmPlot.cropId != -1 && farmPlot.type != 34 && farmPlot.stage < 6 && farmPlot.fertilizer < 100) {
                selectItem(itemIndex);

                if (FarmConfig.selectedItemCount > 0) {
                    FarmServer.instance().applyItem(Farm.farmId, i, FarmConfig.selectedItemId);
                } else {
                    Client.instance.showMessage(FarmConfig.messages[0] + FarmConfig.selectedItemName);
                }

                return;
            }
        }

        // Tat ca cay da du phan
        Client.instance.showMessage(FarmConfig.messages[2]);
    }

    /**
     * Only plots at stage 4 qualify. farmParam is 2, 3 or 4 here, selecting the 15, 30 or 60
     * minute fertilizer in shopItems.
     */
    public final void applyTimeReducingFertilizer(int itemIndex) {
        for (int i = 0; i < Farm.plots.size(); i++) {
            Plot farmPlot = (Plot) Farm.plots.elementAt(i);

            if (farmPlot.cropId != -1 && farmPlot.type != 34 && farmPlot.stage == 4) {
                selectItem(itemIndex);

                if (FarmConfig.selectedItemCount > 0) {
                    FarmServer.instance().applyItem(Farm.farmId, i, FarmConfig.selectedItemId);
                } else {
                    Client.instance.showMessage(FarmConfig.messages[0] + FarmConfig.selectedItemName);
                }

                return;
            }
        }

        // Tat ca cay da co the thu hoach
        Client.instance.showMessage(FarmConfig.messages[3]);
    }

    /**
     * Harvests the first plot at stage 5. With useHarvestLimit set, plots whose yield is 20 or
     * more are skipped.
     */
    public final void harvestCrops() {
        for (int i = 0; i < Farm.plots.size(); i++) {
            Plot farmPlot = (Plot) Farm.plots.elementAt(i);

            if (farmPlot.stage == 5) {
                if (!FarmConfig.useHarvestLimit || farmPlot.yield < 20) {
                    FarmServer.instance().harvest(Farm.farmId, i);

                    return;
                }
            }
        }

        // Da thu hoach xong
        Client.instance.showMessage(FarmConfig.messages[4]);
    }

    /**
     * Plants on the first empty plot of type 34 (cropId -1), using the crop at index farmParam in
     * Farm.seeds. That index comes from the seed list MenuAction builds in the same Farm.seeds
     * order.
     */
    public final void plantSeed() {
        for (int i = 0; i < Farm.plots.size(); i++) {
            Plot farmPlot = (Plot) Farm.plots.elementAt(i);

            if (farmPlot.cropId == -1 && farmPlot.type == 34) {
                FarmServer.instance().plant(Farm.farmId, i, ((Crop) Farm.seeds.elementAt(FarmConfig.farmParam)).id);

                return;
            }
        }

        // Da gieo hat xong
        Client.instance.showMessage(FarmConfig.messages[5]);
    }

    /**
     * Finds the shop entry whose Farm.shopItem(id).name exactly equals shopItems[itemIndex]. It
     * records that entry in the FarmConfig selection fields, which the apply handlers read right
     * after the call.
     */
    public static void selectItem(int itemIndex) {
        for (int i = 0; i < Farm.shop.size(); i++) {
            Crop good = (Crop) Farm.shop.elementAt(i);

            if (Farm.shopItem(good.id).name.equals(FarmConfig.shopItems[itemIndex])) {
                FarmConfig.selectedItemName = FarmConfig.shopItems[itemIndex];
                FarmConfig.selectedItemIndex = itemIndex;
                FarmConfig.selectedItemCount = good.quantity;
                FarmConfig.selectedItemId = good.id;
                
                return;
            }
        }

        // With no match, only the name and count are cleared. selectedItemIndex and selectedItemId
        // keep their earlier values, and the zero count is what stops callers from applying.
        FarmConfig.selectedItemName = "";
        FarmConfig.selectedItemCount = 0;
    }

}

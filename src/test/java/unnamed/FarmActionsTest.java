/*
 * Drives the auto-farm works through the main menu and runs timer ticks by hand. Each test then
 * checks plot flags, held counts and the last message.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class FarmActionsTest extends GameTest {

    @Test
    public void autoFarmListDependsOnLand() {
        // An empty line opens the main menu and 2 opens Auto farm, whose labels for the loaded
        // land must equal FarmConfig.actionLabels.
        type("", "2");
        assertArrayEquals(FarmConfig.actionLabels, menu());
        // Both Client's field and the test's field must change, since ticks build FarmActions from
        // the test's farm.
        Client.instance.farm = farm = new ExtendedFarm(Farm.extendedType + 1);
        // "x" is not a number, so it just closes the work menu before the main menu is opened
        // again.
        type("x", "", "2");
        assertArrayEquals(new String[] {"Trị bệnh", "Thuốc bổ"}, menu());
        // On the other land type, the first work followed by one tick leaves farmMode at 0 and the
        // pest flag still set.
        type("1");
        ticks(1);
        assertEquals(0, FarmConfig.farmMode);
        assertTrue(plot(0).needsPesticide);
    }

    @Test
    public void killsPestsAndWeeds() {
        // Work 1 clears pests and weeds within three ticks, and the test expects 9 each of items 7
        // and 6 to be left.
        work("1");
        ticks(3);
        assertFalse(plot(0).needsPesticide);
        assertFalse(plot(1).needsHerbicide);
        assertEquals(9, held(7).quantity);
        assertEquals(9, held(6).quantity);
        assertEquals("Đã diệt hết sâu và cỏ!", FarmConfig.lastMessage);
    }

    @Test
    public void reportsGoodRunOut() {
        // With no pesticide held, the work names the missing item and leaves the pest.
        held(7).quantity = 0;
        work("1");
        ticks(1);
        assertEquals("Bạn đã hết Thuốc trừ sâu", FarmConfig.lastMessage);
        assertTrue(plot(0).needsPesticide);
        // Once the pesticide entry is gone from shop, the expected message has nothing after "hết
        // ".
        Farm.shop.removeElement(held(7));
        // Work 2 runs for one tick in between; the test expects 19 of item 1 to be left.
        work("2");
        ticks(1);
        work("1");
        ticks(1);
        assertEquals("Bạn đã hết ", FarmConfig.lastMessage);
        assertEquals(19, held(1).quantity);
    }

    @Test
    public void fertilizesUntilAllFull() {
        // Four ticks fill all four plots to the fertilizer cap of 100, and the test expects 17 of
        // item 1 to be left.
        work("2");
        ticks(4);
        for (int i = 0; i < 4; i++) {
            assertEquals(100, plot(i).fertilizer);
        }
        assertEquals(17, held(1).quantity);
        assertEquals("Tất cả cây đã đủ phân!", FarmConfig.lastMessage);
    }

    @Test
    public void timeReducingFertilizerRipensGrowingCrops() {
        // Work 4 is expected to move plots 0 and 1 to stage 5, leaving 1 of item 3.
        work("4");
        ticks(3);
        assertEquals(5, plot(0).stage);
        assertEquals(5, plot(1).stage);
        assertEquals(1, held(3).quantity);
        assertEquals("Tất cả cây đã có thể thu hoạch!", FarmConfig.lastMessage);
    }

    @Test
    public void harvestsRipePlotsIntoStorage() {
        // Work 7 puts plot 2's yield into Storage.goods under crop 102 and leaves an empty plot of
        // type 34, while plot 0 stays at stage 4.
        work("7");
        ticks(3);
        assertEquals(-1, plot(2).cropId);
        assertEquals(34, plot(3).type);
        assertEquals(20, Crop.find(Storage.goods, 102).quantity);
        assertEquals(4, plot(0).stage);
        assertEquals("Đã thu hoạch xong!", FarmConfig.lastMessage);
    }

    @Test
    public void plantsChosenSeedOnTilledPlots() {
        // Work 8 opens a seed menu, where a seed with low stock gets the suffix "-Sắp hết" (4
        // cabbage seeds).
        work("8");
        assertArrayEquals(new String[] {"Cà rốt (25)", "Bắp cải (4)-Sắp hết"}, menu());
        // Choosing cabbage plants it on plots 4 and 5, leaving 2 seeds.
        type("2");
        ticks(3);
        assertEquals(102, plot(4).cropId);
        assertEquals(102, plot(5).cropId);
        assertEquals(2, Crop.find(Farm.seeds, 102).quantity);
        assertEquals("Đã gieo hạt xong!", FarmConfig.lastMessage);
    }

    @Test
    public void turningAutoFarmOffStopsWork() {
        // Entry 5 turns auto farm off, so a tick does nothing. In the seven-entry menu, entry 4
        // turns it back on, but the pest stays because no work is chosen again.
        work("1");
        type("", "5");
        ticks(1);
        assertEquals(0, FarmConfig.farmMode);
        type("", "4");
        ticks(1);
        assertTrue(plot(0).needsPesticide);
    }

}

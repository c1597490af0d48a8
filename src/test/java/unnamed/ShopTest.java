/*
 * Checks the shop, events and merchant entries of the main menu against the server's effects.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ShopTest extends GameTest {

    @Test
    public void shopBuysOneThatAutoFarmUses() {
        held(7).quantity = 0;
        // The shop lists catalogue items with held counts; its entry 7 buys one of item 7, the
        // pesticide.
        type("", "3");
        assertEquals("Phân bón trung cấp (20)", menu()[0]);
        assertEquals("Thuốc trừ sâu (0)", menu()[6]);
        type("7", "", "3");
        assertEquals("Thuốc trừ sâu (1)", menu()[6]);
        // "x" closes the shop, so work 1 can then use the pesticide just bought.
        type("x");
        work("1");
        ticks(1);
        assertFalse(plot(0).needsPesticide);
    }

    @Test
    public void eventsShowHarvestedGoods() {
        // Events lists Storage.goods: empty before a harvest, and 20 cabbages after work 7.
        type("", "4");
        assertEquals(0, menu().length);
        type("x");
        work("7");
        ticks(3);
        type("", "4");
        assertArrayEquals(new String[] {"Bắp cải (20)"}, menu());
    }

    @Test
    public void merchantSetsPingOffset() {
        // The merchant entry sets the session ping offset, which setPingOffset also shows as a
        // message.
        type("", "1");
        assertEquals(2000000451, Session.instance().pingOffset);
        assertEquals("Phiên: độ lệch ping 2000000451", FarmConfig.lastMessage);
    }

}

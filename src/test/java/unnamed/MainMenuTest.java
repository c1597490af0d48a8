/*
 * Checks the main menu by typing lines into Client: the first screen, the entries, the auto-farm
 * toggle, code entry and log out.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class MainMenuTest extends GameTest {

    @Test
    public void startShowsFarm() throws Exception {
        // With empty input, run prints only the first farm screen: a header plus one line per
        // plot.
        Client.instance.run(new ByteArrayInputStream(new byte[0]));
        assertTrue(screen().startsWith("Nông trại 1024\n1. Cà rốt, giai đoạn 4, phân 50, sâu\n"));
        // split drops the trailing empty string, so the line count equals 1 header plus the plots.
        assertEquals(1 + Farm.plots.size(), screen().split("\n").length);
    }

    @Test
    public void mainMenuListsEntries() {
        type("");
        assertArrayEquals(new String[] {"Lái buôn", "Auto farm", "Cửa hàng", "Sự kiện", "Tắt Auto Farm", "Nhập Code", "Đăng xuất", "Thoát"}, menu());
    }

    @Test
    public void autoFarmToggles() {
        // Turning auto farm off removes "Auto farm" and renames the toggle, which moves from entry
        // 5 of eight to entry 4 of seven.
        type("", "5");
        assertEquals("Bạn đã tắt tính năng Auto Farm", FarmConfig.lastMessage);
        type("");
        assertArrayEquals(new String[] {"Lái buôn", "Cửa hàng", "Sự kiện", "Bật Auto Farm", "Nhập Code", "Đăng xuất", "Thoát"}, menu());
        type("4");
        assertEquals("Bạn đã bật tính năng Auto Farm", FarmConfig.lastMessage);
        type("");
        assertEquals("Tắt Auto Farm", menu()[4]);
    }

    @Test
    public void otherCodesEndTheDialog() {
        // Any code other than 1000, even an empty or non-numeric one, closes the dialog with the
        // same message.
        for (String code : new String[] {"1234", "abc", ""}) {
            type("", "6");
            assertEquals("Nhập Code", Client.instance.activeDialog.info);
            type(code);
            assertEquals("Đã nhập Code", FarmConfig.lastMessage);
            assertNull(Client.instance.activeDialog);
        }
    }

    @Test
    public void code1000TakesNicknameTypedInVietnamese() throws Exception {
        // Runs the real input loop on UTF-8 bytes: code 1000 opens a second prompt for the nick,
        // and the typed name appears in the farm header.
        Client.instance.run(new ByteArrayInputStream("\n6\n1000\nNguyễn Ánh\n".getBytes(StandardCharsets.UTF_8)));
        assertTrue(screen().contains("\nNhập Code\n"));
        assertTrue(screen().contains("\nMã số nick bạn:\n"));
        assertTrue(screen().contains("\nNông trại 1024 - Nguyễn Ánh\n"));
    }

    @Test
    public void logOutBringsFarmBack() {
        // Log out closes the menu and returns to the farm view, and the next line reopens the main
        // menu.
        type("", "7");
        assertNull(Menu.items);
        type("");
        assertEquals("Lái buôn", menu()[0]);
    }

}

/*
 * Holds the shared static state of the auto-farm feature: the Vietnamese labels and messages shown
 * in menus and dialogs, and the mutable settings that MenuAction writes and FarmActions reads on
 * every step. Nothing here is reset or synchronized, so values persist across menu choices and
 * farm steps.
 */
package unnamed;

public final class FarmConfig {

    public static String[] titles = {
        "",
        "",
        "Auto farm"
    };

    /**
     * Index 3 is rewritten at runtime by MenuAction to messages[9] or messages[10] when auto farm
     * is toggled. The menu builders add one entry per index from 1 upward, after index 0.
     */
    public static String[] mainMenuItems = {
        "Lái buôn",
        "Cửa hàng",
        "Sự kiện",
        "Tắt Auto Farm",
        "Nhập Code",
        "Đăng xuất",
        "Thoát"
    };

    /**
     * Row order defines MenuAction type 4 indices: 0 pest control, 1–2 fertilizer, 3–5
     * time-reducing fertilizer, 6 harvest, 7 the seed list.
     */
    public static String[] actionLabels = {
        "Diệt sâu cỏ",
        "Bón phân trung cấp",
        "Phân bón siêu cấp",
        "Phân bón giảm 15 phút",
        "Phân bón giảm 30 phút",
        "Phân bón giảm 60 phút",
        "Thu hoạch",
        "Gieo hạt "
    };

    public static String[] medicineLabels = {
        "Trị bệnh",
        "Thuốc bổ"
    };

    /**
     * Indices used elsewhere: 0–5 are FarmActions results, 6 marks low seed stock, 7–10 belong to
     * the auto-farm toggle, and 11 and 13 belong to code entry.
     */
    public static String[] messages = {
        "Bạn đã hết ",
        "Đã diệt hết sâu và cỏ!",
        "Tất cả cây đã đủ phân!",
        "Tất cả cây đã có thể thu hoạch!",
        "Đã thu hoạch xong!",
        "Đã gieo hạt xong!",
        "-Sắp hết",
        "Bạn đã bật tính năng Auto Farm",
        "Bạn đã tắt tính năng Auto Farm",
        "Tắt Auto Farm",
        "Bật Auto Farm",
        "Mã số nick bạn:",
        "Chúc mừng bạn, bạn đã có thể sử dụng phiên bản Full chức năng",
        "Đã nhập Code",
        "Tưới nước",
        "Xói đất",
        "Xới đất (tất cả)",
        "Bạn đã tưới nước xong",
        "Bạn đã xới các ô đất không cần thiết",
        "Bạn đã xới tất cả các ô đất"
    };

    /**
     * Matched by exact text against shop item names in selectItem, so this order fixes the indices
     * FarmActions passes: 0–1 fertilizer, 2–4 timed fertilizer, 5 herbicide, 6 pesticide.
     */
    public static String[] shopItems = {
        "Phân bón trung cấp",
        "Phân bón siêu cấp",
        "Phân bón giảm 15 phút",
        "Phân bón giảm 30 phút",
        "Phân bón giảm 60 phút",
        "Thuốc diệt cỏ",
        "Thuốc trừ sâu"
    };

    public static String[] feedItems = {
        "Thức ăn thủy sản",
        "Thức ăn gia cầm",
        "Thức ăn gia súc",
        "Thưc ăn cho chó",
        "Thuốc cúm",
        "Thuốc tiêu chảy",
        "Thuốc bổ"
    };

    public static String[] seedNames;
    public static boolean useHarvestLimit;
    public static boolean autoFarmEnabled = true;
    public static int accountNumber;
    public static String nickname;
    public static String selectedItemName;
    public static int selectedItemIndex;
    public static int selectedItemCount;
    public static int selectedItemId;
    /**
     * 0 idle, 1 pests and weeds, 2 fertilizer, 3 time-reducing fertilizer, 4 harvest, 5 plant; any
     * other value shows the no-mode message.
     */
    public static int farmMode;
    /**
     * Meaning depends on farmMode: a shopItems index for modes 2 and 3, and a Farm.seeds index for
     * mode 5.
     */
    public static int farmParam;

    public static int pingOffset = 451;
    public static long startTime = 0L;
    public static String lastMessage = "";
    public static String statusText = "";
}

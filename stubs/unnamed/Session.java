package unnamed;

// Stand-in for the game server's session, which can't be had: it keeps the ping offset that the
// session adds to the time it reports to the server, and says it on the console.

public class Session {

    private static Session session = new Session();

    public int pingOffset;

    public static Session instance() {
        return session;
    }

    public void setPingOffset(int offset) {
        pingOffset = offset;
        Client.instance.showMessage("Phiên: độ lệch ping " + offset);
    }

}

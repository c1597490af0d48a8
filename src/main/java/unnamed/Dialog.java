/*
 * A prompt that Client prints while the dialog is open, whose action runs after Client stores the
 * typed line in input.
 */
package unnamed;

public class Dialog {

    public String info;
    public Action action;
    public Input input = new Input();

    /**
     * Records only the prompt and the action; the dialog takes input only once Client.activeDialog
     * points to it.
     */
    public void show(String info, Action action, int length) {
        this.info = info;
        this.action = action;
    }

    public static class Input {

        String line = "";

        public String text() {
            return line;
        }

    }

}

/*
 * Shows the client's shared dialog and copies what is typed into FarmConfig. prompt makes that
 * dialog the active one, and the two readers store non-empty text as the account number or the
 * nickname, then refresh the client.
 */
package unnamed;

public class Dialogs {

    public static void prompt(String info, Action action, int length) {
        Client.instance.dialog.show(info, action, length);
        Client.instance.activeDialog = Client.instance.dialog;
    }

    public static void readAccountNumber() {
        try {
            if (Client.instance.dialog.input.text().equals("")) {
                return;
            }

            // A non-numeric entry makes parseInt throw. The empty catch then keeps the previous
            // account number and skips the refresh.
            FarmConfig.accountNumber = Integer.parseInt(Client.instance.dialog.input.text());
            Client.instance.refresh();
        } catch (Exception e) {
        }
    }

    public static void readNickname() {
        try {
            if (Client.instance.dialog.input.text().equals("")) {
                return;
            }

            FarmConfig.nickname = Client.instance.dialog.input.text();
            Client.instance.refresh();
        } catch (Exception e) {
        }
    }

}

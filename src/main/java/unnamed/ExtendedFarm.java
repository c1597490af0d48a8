/*
 * A Farm that also keeps the land type the server loaded.
 */
package unnamed;

public class ExtendedFarm extends Farm {

    public int type;

    public ExtendedFarm(int type) {
        this.type = type;
    }

}

/*
 * State of one farm plot; cropId -1 means the plot is empty, and Client.refresh prints the stage,
 * fertilizer and pest flags.
 */
package unnamed;

public class Plot {

    public int cropId;
    public int type;
    public int stage;
    public int fertilizer;
    public int yield;
    public boolean needsPesticide;
    public boolean needsHerbicide;

}

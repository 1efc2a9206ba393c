package scraper;

import java.util.ArrayList;

import player.AdPlayer;
import quality.QualityOption;

/**
 * One host resolve that gathers a quality per answer: the labels to give them, the label of the
 * answer awaited, the qualities so far, and the callback that gets them.
 */
public class ScrapeSession {
    public AdPlayer.LoadCallback callback;
    public Object[] labels;
    public int index;
    public ArrayList<QualityOption> options = new ArrayList<>();
}

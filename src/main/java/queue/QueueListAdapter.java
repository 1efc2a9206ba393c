package queue;

/**
 * The Cast queue's rows: a tap on a row, its play/pause or its upcoming buttons goes to the
 * eventListener (CastClickListener kind 7 does the work for the fragment the listener serves).
 */
public class QueueListAdapter {

    /** Who hears the row taps: an EventRouter that carries the QueueListFragment. */
    public interface OnItemClickListener {
    }

    public OnItemClickListener eventListener;
}

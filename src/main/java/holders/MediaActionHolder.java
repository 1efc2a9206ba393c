package holders;

import android.view.View;

/**
 * A media row with an action button. Before a click is forwarded to the button, the row is told
 * its action was chosen (CastClickListener kinds above 9).
 */
public class MediaActionHolder {

    /** Told when the row's action is chosen. */
    public interface Listener {
        void onActionSelected(MediaActionHolder holder);
    }

    /** The row's views. */
    public static class Binding {
        public View actionButton;
    }

    public Binding binding;

    public Listener listener;

    public void onActionSelected() {
        if (listener != null) {
            listener.onActionSelected(this);
        }
    }
}

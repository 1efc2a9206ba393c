package app.ui.seasons;

import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A selector spinner over named entries (GenreItem). Its host's state keeps the name chosen last, so
 * a new list (MultiObserver2 kind 1) selects that name again.
 */
public final class SeasonSelector {
    public Host host;
    public Binding binding;
    public final List items = new ArrayList();

    /** The screen that holds the selector and its state. */
    public static final class Host {
        public final State state = new State();
    }

    /** What outlives the list: the name chosen last, or null when none was chosen. */
    public static final class State {
        public String selectedName;
    }

    /** The selector's views. */
    public static final class Binding {
        public Spinner spinner;
    }
}

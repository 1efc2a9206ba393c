package ui.browse;

import android.widget.Button;

import androidx.fragment.app.Fragment;

/**
 * A category filter screen with a primary and a secondary button. Other views of the screen
 * forward their clicks to them (CastClickListener kind 3: primary, SafeClickListener kind 3:
 * secondary).
 */
public class CategoryFilterFragment extends Fragment {

    /** The screen's views. */
    public static class Binding {
        public Button primaryButton;
        public Button secondaryButton;
    }

    public Binding binding;
}

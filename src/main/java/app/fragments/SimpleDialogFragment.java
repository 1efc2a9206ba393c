package app.fragments;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog with no logic of its own: its close button dismisses it (ClickRouter kind 9).
 */
public class SimpleDialogFragment extends DialogFragment {
}

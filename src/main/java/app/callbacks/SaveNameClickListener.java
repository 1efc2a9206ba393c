package app.callbacks;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/**
 * Sends the entered text as a title suggestion; the answer closes the dialog.
 */
public final class SaveNameClickListener implements View.OnClickListener {

    public final CatalogFragment fragment;
    public final EditText nameInput;
    public final Dialog dialog;

    private FragmentObserver suggestionObserver;

    public SaveNameClickListener(CatalogFragment fragment, EditText nameInput, Dialog dialog) {
        this.fragment = fragment;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        nameInput.getText();
        // Only a null text is skipped; an empty name is still sent.
        if (nameInput.getText() != null) {
            String profileId = fragment.sessionManager.getUser().getId();
            // Without a profile id, the literal "User" is passed as the id.
            if (!TextUtils.isEmpty(profileId)) {
                fragment.homeViewModel.search(profileId, nameInput.getText().toString());
            } else {
                fragment.homeViewModel.search("User", nameInput.getText().toString());
            }
            // This is registered once per listener and tied to the activity; later saves reuse it.
            if (suggestionObserver == null) {
                suggestionObserver = new FragmentObserver(fragment, dialog, 1);
                fragment.homeViewModel.suggestions.observe(fragment.requireActivity(),
                        suggestionObserver);
            }
        }
    }

}

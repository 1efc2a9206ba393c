/*
 * Reacts to each Resource emitted by the LiveData it watches: on SUCCESS it makes the success
 * button and the image button visible, hides the other button and toasts the confirmation text
 * followed by the user's email; on any other status it toasts the text of Resource.Status.ERROR.
 */
package app.callbacks;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.lifecycle.Observer;

import com.valsavex.R;

import java.util.Objects;

import api.Resource;
import app.main.AppUtils;

public final class ConfirmationObserver implements Observer {
    public final CatalogFragment fragment;
    public final Button successView;
    public final Button formView;
    public final ImageButton doneButton;

    public ConfirmationObserver(CatalogFragment catalogFragment, Button button, Button button2, ImageButton imageButton) {
        this.fragment = catalogFragment;
        this.successView = button;
        this.formView = button2;
        this.doneButton = imageButton;
    }

    @Override
    public final void onChanged(Object obj) {
        CatalogFragment catalogFragment = this.fragment;
        View button = this.successView;
        View button2 = this.formView;
        View imageButton = this.doneButton;
        // The cast requires the watched LiveData to emit Resource values; a null emission would
        // throw when status is read.
        Resource resource = (Resource) obj;
        int i = CatalogFragment.REQUEST_CODE;
        Objects.requireNonNull(catalogFragment);
        if (resource.status == Resource.Status.SUCCESS) {
            button.setVisibility(View.VISIBLE);
            button2.setVisibility(View.GONE);
            imageButton.setVisibility(View.VISIBLE);
            // The email is appended straight after the string resource with nothing added in
            // between, so any space must come from the resource text.
            AppUtils.showToast(catalogFragment.requireActivity(), catalogFragment.requireActivity().getString(R.string.rest_confirmation_mail) + catalogFragment.sessionManager.getUser().getEmail());
            return;
        }
        AppUtils.showToast(catalogFragment.requireActivity(), Resource.Status.ERROR.toString());
    }
}

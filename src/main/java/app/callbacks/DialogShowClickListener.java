/*
 * Shows a dialog built elsewhere and, on each tap, asks the media list repository's API for a
 * status whose outcome drives the movie, series and menu buttons. The request is enqueued with a
 * MediaResultErrorCallback that writes into a fresh k0_2 instance, which ConfirmationObserver
 * watches under the fragment's view lifecycle. The dialog's close button is bound to
 * ActionClickListener mode 2.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valsavex.R;

import app.data.repo.MediaListRepository;
import app.data.repo.MediaResultErrorCallback;
import app.ui.listeners.ActionClickListener;

public final class DialogShowClickListener implements View.OnClickListener {

    public final CatalogFragment fragment;
    public final Button movieButton;
    public final Button seriesButton;
    public final ImageButton menuButton;
    public final Dialog dialog;
    public final TextView titleView;
    /**
     * Window attributes applied right after each show(); supplied by the caller and reused on
     * every tap.
     */
    public final WindowManager.LayoutParams layoutParams;

    public DialogShowClickListener(CatalogFragment fragment, Button movieButton, Button seriesButton,
                            ImageButton menuButton, Dialog dialog, TextView titleView, WindowManager.LayoutParams layoutParams) {
        this.fragment = fragment;
        this.movieButton = movieButton;
        this.seriesButton = seriesButton;
        this.menuButton = menuButton;
        this.dialog = dialog;
        this.titleView = titleView;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onClick(View view) {
        MediaListRepository repository = fragment.listRepository;
        // A new holder per tap means each request's result reaches only the observer attached in
        // the same tap.
        androidx.lifecycle.k0_2 liveData = new androidx.lifecycle.k0_2<>();
        repository.api.getStatus().enqueue(new MediaResultErrorCallback(liveData));
        liveData.observe(fragment.getViewLifecycleOwner(),
                new ConfirmationObserver(fragment, movieButton, seriesButton, menuButton));
        View closeButton = dialog.findViewById(R.id.bt_close);
        closeButton.setOnClickListener(new ActionClickListener(titleView, movieButton, menuButton, 2));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
}

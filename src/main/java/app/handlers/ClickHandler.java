/*
 * Opens a bottom confirmation dialog when the remove button of an anime row is tapped. onClick
 * casts its holder and item to the row holder and the anime, builds the dialog's window layout,
 * and fills in the title and question. It then wires three buttons: delete starts the removal on
 * the IO scheduler and keeps its subscription in the adapter's disposables, while cancel and close
 * only dismiss the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valsavex.R;
import com.valsavex.data.local.entity.Animes;

import app.favourites.AnimeListAdapter;
import app.scraper.CallbackDispatcher;
import app.ui.listeners.DismissClickListener;
import app.ui.listeners.DismissClickListener3;

import reactive.Observable2;

import schedulers.IoScheduler;

/**
 * The remove button of a title of the animes favourites tab kept on the device (kind 10): a
 * bottom dialog asks first; its delete takes the anime out of the device's favourites on IO
 * (CallbackDispatcher kind 7) and closes the dialog.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * holder and item are typed Object and cast in onClick: a holder that is not an
     * AnimeListAdapter.AnimeViewHolder, or an item that is not Animes, throws ClassCastException
     * on the click.
     */
    public final Object holder;
    public final Object item;

    public ClickHandler(Object holder, Object item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        AnimeListAdapter.AnimeViewHolder holder = (AnimeListAdapter.AnimeViewHolder) this.holder;
        Animes anime = (Animes) item;
        Dialog dialog = new Dialog(holder.adapter.context);
        WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.e(0,
                com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
        android.support.v4.media.b_2.o(dialog, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(anime.getName());
        ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(
                holder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                        + " " + anime.getName() + holder.adapter.context.getString(R.string.from_your_lists));
        // The removal runs on the IO scheduler, off the main thread, and its subscription is kept
        // in the adapter's disposables. The dialog is dismissed at once, without waiting for the
        // removal to finish.
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(v -> {
            holder.adapter.disposables.add(new Observable2(new CallbackDispatcher(holder, anime, 7))
                    .subscribeOn(IoScheduler.IO)
                    .subscribe());
            dialog.dismiss();
        });
        // Cancel and close only dismiss the dialog; nothing is removed through either.
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener(dialog, 21));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 15));
        dialog.show();
        // The bottom gravity and full size set above reach the window only here, after show().
        dialog.getWindow().setAttributes(layoutParams);
    }
}

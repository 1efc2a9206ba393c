package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.viewmodels.SerieDetailViewModel;

import app.main.AppUtils;
import cast.CastSessionManager;
import schedulers.Schedulers;

/**
 * A row of a player sheet: hands the picked link to the row's player app (MX Player for kind 6,
 * else Web Video Cast) with the item's title, poster and User-Agent, then hides the sheet. The link
 * is the picked quality when the row has a quality list, else the item's own link at index
 * (AppUtils.linkAt). Kind 4 is the serie page's report button.
 */
public final class PlayerAppClickListener implements View.OnClickListener {

    public final Object host;
    public final Object items;
    public final Object item;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public PlayerAppClickListener(Object host, Object items, Object item, Dialog dialog, int kind) {
        this(host, items, item, 0, dialog, kind, true);
    }

    private PlayerAppClickListener(Object host, Object items, Object item, int index, Dialog dialog, int kind, boolean unused) {
        this.host = host;
        this.items = items;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            // The serie page's report (DialogClickRouter case 14): host the page, items the
            // message field, item the serie's title. The user, the title and the message go to
            // the server; the answer lands in reportLiveData, whose observer (the page's, a
            // TaggedObserver of the default kind) closes this dialog with a "report sent" toast.
            SerieDetailsActivity activity = (SerieDetailsActivity) host;
            EditText messageInput = (EditText) items;
            if (messageInput.getText() != null) {
                SerieDetailViewModel viewModel = activity.viewModel;
                activity.reportDialog = dialog;
                viewModel.disposables.add(CastSessionManager.wrap(viewModel.repository.sendReport(viewModel.favoritesUseCase.getUser().id,
                                (String) item, messageInput.getText().toString()).subscribeOn(Schedulers.IO))
                        .subscribe(viewModel.reportLiveData::postValue, error -> SerieDetailViewModel.onError(viewModel, error)));
            }
            return;
        }
        // Kind 6 is QualityListCallback's mxPlayer row; kinds 1 and 7 the two StreamOptionsCallbacks' webCast rows.
        AppUtils.startExternalPlayer(dialog.getContext(), kind == 6 ? AppUtils.MX_PLAYER_PACKAGE : AppUtils.WEB_VIDEO_CAST_PACKAGE,
                AppUtils.linkAt(items, item, index),
                AppUtils.itemOf(item), AppUtils.sourceAt(item, index));
        dialog.hide();
    }
}

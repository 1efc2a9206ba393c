/*
 * Routes clicks from several unrelated screens through one listener. The constructor stores a
 * target object and an integer selector, and onClick casts the target to the type that selector
 * implies and runs that screen's action. Selectors 0 to 3 have their own cases and every other
 * value falls to the default. A target that does not match its selector fails with a
 * ClassCastException only when the view is clicked, not when the listener is built.
 */
package com.stripe.android.view;

import android.content.Intent;
import android.view.View;

import com.valsavex.R;
import com.valsavex.ui.payment.Payment;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;
import com.valsavex.ui.splash.SplashActivity;

import episodes.EpisodeCountdownTimer;

import com.valsavex.ui.downloadmanager.ui.filemanager.FileManagerDialog;

public final class s implements View.OnClickListener {
    // Selects which of the bundled click handlers runs; c is its target.
    public final int a;
    /**
     * The object the selected handler acts on; each case casts it to the one type it expects.
     */
    public final Object c;

    /**
     * The target comes before the selector here, the reverse of the field order, and nothing
     * checks that the two fit together.
     */
    public s(Object target, int type) {
        this.a = type;
        this.c = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 0:
                PaymentMethodsAdapter.d((PaymentMethodsAdapter) this.c, view);
                return;
            case 1:
                FileManagerDialog serverAdapter = (FileManagerDialog) this.c;
                // Closes the file dialog by passing an empty intent with a CANCEL result to
                // deliverResult.
                serverAdapter.deliverResult(new Intent(), results.ResultDialog.Result.CANCEL);
                return;
            case 2:
                downloadlink.DownloadLinkDialog downloadLinkDialog = (downloadlink.DownloadLinkDialog) this.c;
                Intent intent = new Intent();
                // The url argument the dialog was opened with goes out with every button, so the
                // listener can act on it.
                intent.putExtra("url", downloadLinkDialog.getArguments().getString("url"));
                int id = view.getId();
                // A click on any other view leaves the intent without an action but still reports
                // OK.
                if (id == R.id.download_from_link) {
                    intent.setAction("action_download");
                } else if (id == R.id.copy_link) {
                    intent.setAction("action_copy");
                } else if (id == R.id.share) {
                    intent.setAction("action_share");
                }
                results.ResultDialog.Result result = results.ResultDialog.Result.OK;
                // The dialog is dismissed before its listener receives the result.
                downloadLinkDialog.dismiss();
                ((results.ResultDialog) downloadLinkDialog.listener).onResult(intent, result);
                return;
            case 3:
                Payment payment = (Payment) this.c;
                Intent intent2 = new Intent(payment, SplashActivity.class);
                payment.startActivity(intent2);
                // Finishing after starting the splash screen removes the payment screen from the
                // back stack.
                payment.finish();
                return;
            default:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.c;
                EpisodeCountdownTimer episodeCountdownTimer = new EpisodeCountdownTimer(episodeDetailsActivity);
                // The timer is stored on the activity before it starts, so the activity keeps a
                // reference to the running countdown.
                episodeDetailsActivity.countdownTimer = episodeCountdownTimer;
                episodeCountdownTimer.start();
                return;
        }
    }
}

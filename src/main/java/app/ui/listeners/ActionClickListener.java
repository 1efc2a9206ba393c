/*
 * Routes one click to one of seven behaviours, chosen by the action code given at construction:
 * launching a stream or a channel, returning a bookmark, toggling three views, running a favourite
 * task or a history task off the main thread, or opening a payment screen. The three Object fields
 * hold a different trio of objects for each code, and the matching branch casts them back. The
 * caller must pass objects of the types that branch expects, or the cast throws. Codes 0 to 5 have
 * their own branches, and every other value falls to the history branch.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.callbacks.CatalogFragment;
import app.callbacks.DialogDismissListener;
import app.favourites.MoviesAdapter;
import app.main.AppUtils;
import app.plans.PlansAdapter;
import app.stream.dialogs.MediaBinder;

import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.plans.Plan;
import com.valsavex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.valsavex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.valsavex.ui.payment.Payment;
import com.valsavex.ui.payment.PaymentPaypal;
import com.valsavex.ui.payment.PaymentStripe;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import reactive.Observable2;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and never changes, so one instance does the same thing on
     * every click.
     */
    public final int action;
    public final Object owner;
    public final Object item;
    public final Object dialog;

    public ActionClickListener(Object owner, Object item, Object dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                final StreamAdHelper.AdDialogHandler handler = (StreamAdHelper.AdDialogHandler) owner;
                final app.episodes.Episode episode = (app.episodes.Episode) item;
                final Dialog dialog = (Dialog) this.dialog;

                // Only the first entry of the episode's video list is used. Its link, the episode
                // and the owner's settings manager go to the in-app launcher.
                AppUtils.launchStream(handler.outer.context, ((streams.StreamSource) episode.getVideos().get(0)).getLink(), episode, handler.outer.settingsManager);
                // The dialog is hidden rather than dismissed, so it is not torn down here.
                dialog.hide();
                break;
            }
            case 1: {
                // For this code the fields hold the row holder, the bookmarks click listener and
                // the bookmark itself, in that order.
                final com.valsavex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksAdapter.ViewHolder holder = (com.valsavex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksAdapter.ViewHolder) owner;
                final com.valsavex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksAdapter.ClickListener browser = (com.valsavex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksAdapter.ClickListener) item;
                final BrowserBookmarkItem bookmark = (BrowserBookmarkItem) dialog;

                // Taps in selection mode do nothing, and a null listener also stops the branch, so
                // the bookmark is handed back only in normal mode.
                if (!holder.selectionMode && browser != null) {
                    // The listener is expected to be the bookmarks activity itself; any other
                    // implementation fails this cast.
                    BrowserBookmarksActivity browserBookmarksActivity = (BrowserBookmarksActivity) browser;
                    Intent intent = new Intent("action_open_bookmark");
                    intent.putExtra("bookmark", bookmark);
                    // The bookmark goes back to the calling activity as a RESULT_OK result under
                    // the extra "bookmark", and the activity then finishes.
                    browserBookmarksActivity.setResult(Activity.RESULT_OK, intent);
                    browserBookmarksActivity.finish();
                }
                break;
            }
            case 2: {
                final TextView textView = (TextView) owner;
                final Button button = (Button) item;
                final ImageButton imageButton = (ImageButton) dialog;

                int i = CatalogFragment.viewMode;
                // The text view appears and the two buttons are removed from layout; GONE, unlike
                // INVISIBLE, leaves no space behind.
                textView.setVisibility(View.VISIBLE);
                button.setVisibility(View.GONE);
                imageButton.setVisibility(View.GONE);
                break;
            }
            case 3: {
                final MoviesAdapter.MoviesViewHolder holder = (MoviesAdapter.MoviesViewHolder) owner;
                final Media media = (Media) item;
                final Dialog dialog = (Dialog) this.dialog;

                // The favourite task runs on the IO scheduler, and adding its subscription to the
                // owner's disposables ties its lifetime to that owner.
                holder.owner.disposables.add(new Observable2(new actions.FavoriteRunnable(holder, media, 6))
                        .subscribeOn(schedulers.IoScheduler.IO)
                        .subscribe());
                // The dialog closes at once, without waiting for the task to finish.
                dialog.dismiss();
                break;
            }
            case 4: {
                final PlansAdapter.PlanViewHolder holder = (PlansAdapter.PlanViewHolder) owner;
                final Context context = (Context) item;
                final Plan plan = (Plan) dialog;

                // The default-payment setting picks the screen. A value other than the three
                // compared strings, null included, opens nothing, because each comparison calls
                // equals on the literal.
                String payment = holder.outer.listener.getSettings().getDefaultPayment();
                if ("All".equals(payment)) {
                    // The "All" value opens the general payment screen, with the plan under the
                    // extra "payment".
                    Intent intent = new Intent(context, Payment.class);
                    intent.putExtra("payment", plan);
                    context.startActivity(intent);
                } else if ("Paypal".equals(payment)) {
                    // The "Paypal" screen needs a client id in the settings; without one, a
                    // warning dialog is shown instead.
                    if (holder.outer.listener.getSettings().getPaypalClientId() != null) {
                        Intent intent = new Intent(context, PaymentPaypal.class);
                        intent.putExtra("payment", plan);
                        context.startActivity(intent);
                    } else {
                        final Dialog dialog = new Dialog(context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_paypal_warning);
                        // The warning can be closed with back as well as with the close button.
                        dialog.setCancelable(true);

                        WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0, dialog.getWindow());

                        android.support.v4.media.b_2.o(dialog, lp);

                        // The width and height are set after the two helper calls and reach the
                        // window only through setAttributes after show.
                        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener(dialog, 13));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 11));

                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                    }
                } else if ("Stripe".equals(payment)) {
                    // The "Stripe" value opens its screen with no settings check.
                    Intent intent = new Intent(context, PaymentStripe.class);
                    intent.putExtra("payment", plan);
                    context.startActivity(intent);
                }
                break;
            }
            case 5: {
                final StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                final String url = (String) item;
                final Dialog dialog = (Dialog) this.dialog;

                // The activity's current media goes with the URL and a null last argument, and the
                // dialog is then hidden, not dismissed.
                AppUtils.launchChannel(activity, url, activity.media, null);
                dialog.hide();
                break;
            }
            default: {
                // Reached for code 6 and for any other value outside 0 to 5, negative values
                // included.
                final MediaBinder.StreamPlayerHandler handler = (MediaBinder.StreamPlayerHandler) owner;
                final History history = (History) item;
                final Dialog dialog = (Dialog) this.dialog;

                // The history task runs on the IO scheduler and is tracked in the handler's outer
                // disposables. The dialog is dismissed without waiting for the task.
                handler.outer.disposables.add(new Observable2(new com.google.android.exoplayer2.analytics.e0_2(handler, history, 9))
                        .subscribeOn(schedulers.IoScheduler.IO)
                        .subscribe());
                dialog.dismiss();
                break;
            }
        }
    }
}

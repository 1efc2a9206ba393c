/*
 * Handles a click inside a dialog by branching on the mode fixed at construction, and casts target
 * and payload to the types that mode expects. Mode 0 sends the text of an input field through the
 * host fragment's view model, then watches its suggestions. Mode 1 cancels the subscription by the
 * route that matches the user's payment method and dismisses the dialog. Modes 2 and 3 open a
 * latest-episode entry and hide the dialog. Any other mode starts the first stream source of an
 * episode. Each mode must be paired with matching target and payload types, or the click fails
 * with ClassCastException.
 */
package app.callbacks;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.valsavex.data.model.episode.LatestEpisodes;

import app.player.ads.EpisodeAdapter2;
import app.ui.listeners2.EpisodeSourceClickListener;
import app.ui.listeners2.LatestEpisodesAdapter;
import app.player.ads.EpisodeAdapter2.EpisodeViewHolder;
import app.main.AppUtils;

import model.LoginAction;
import app.episodes.Episode;
import streams.StreamSource;
import schedulers.IoScheduler;
import mainthread.MainSchedulers;

public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Selects the branch in onClick: 0 to 3 each have their own case, and any other value falls
     * into the episode-stream branch.
     */
    public final int mode;
    /**
     * Typed as Object so that one listener class can serve every mode; onClick casts target and
     * payload according to mode.
     */
    public final Object target;
    public final Object payload;

    public DialogClickListener(Object target, Object payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CatalogFragment host = (CatalogFragment) this.target;
                EditText editText = (EditText) this.payload;
                Dialog dialog = this.dialog;
                editText.getText();
                // An empty but non-null Editable still passes this check, so an empty message is
                // submitted too.
                if (editText.getText() != null) {
                    String title = host.adConfigProvider.getUser().getTitle();
                    String description = host.adConfigProvider.getUser().getDescription();
                    // Report under the user's title, else the description, else a generic name
                    if (!TextUtils.isEmpty(title)) {
                        host.homeViewModel.search(title, editText.getText().toString());
                    } else if (!TextUtils.isEmpty(description)) {
                        host.homeViewModel.search(description, editText.getText().toString());
                    } else {
                        host.homeViewModel.search("User", editText.getText().toString());
                    }
                    // Earlier observers on the activity are removed first, so repeated clicks do
                    // not stack several FragmentObservers on suggestions that would each react to
                    // one result.
                    host.homeViewModel.suggestions.removeObservers(host.requireActivity());
                    host.homeViewModel.suggestions.observe(host.requireActivity(), new FragmentObserver(host, dialog, 1));
                }
                return;
            }
            case 1: {
                CatalogFragment host = (CatalogFragment) this.target;
                LoginAction loginAction = (LoginAction) this.payload;
                Dialog dialog = this.dialog;
                // The payment method picks the cancel route. "paypal" uses the repository's
                // cancelSubscription, and "stripe" calls the API's Stripe cancel endpoint. A null,
                // empty or other value falls back to cancelSubscription with a different
                // subscriber. Work runs on the IO scheduler and results arrive on the main thread.
                if (loginAction.getPaymentMethod() != null && !loginAction.getPaymentMethod().isEmpty() && loginAction.getPaymentMethod().equals("paypal")) {
                    host.listRepository.cancelSubscription().subscribeOn(IoScheduler.IO).observeOn(MainSchedulers.mainThread()).subscribe(new ExpiredRedirectSubscriber(host));
                } else if (loginAction.getPaymentMethod() != null && !loginAction.getPaymentMethod().isEmpty() && loginAction.getPaymentMethod().equals("stripe")) {
                    host.listRepository.api.cancelStripeSubscription().subscribeOn(IoScheduler.IO).observeOn(MainSchedulers.mainThread()).subscribe(new ExpiredSubscriber(host));
                } else {
                    host.listRepository.cancelSubscription().subscribeOn(IoScheduler.IO).observeOn(MainSchedulers.mainThread()).subscribe(new SubscriptionExpiredSubscriber(host));
                }
                // Dismissed right after subscribing, without waiting for the cancel result; the
                // subscriber handles the outcome.
                dialog.dismiss();
                return;
            }
            case 2: {
                EpisodeSourceClickListener listener = (EpisodeSourceClickListener) this.target;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
                Dialog dialog = this.dialog;
                // Context and API client come from the outer adapter of the view holder that owns
                // this listener.
                AppUtils.openEpisode(listener.holder.outer.context, latestEpisodes.getSlug(), latestEpisodes, listener.holder.outer.apiClient);
                dialog.hide();
                return;
            }
            case 3: {
                LatestEpisodesAdapter.ViewHolder holder = (LatestEpisodesAdapter.ViewHolder) this.target;
                LatestEpisodes latestEpisodes2 = (LatestEpisodes) this.payload;
                Dialog dialog2 = this.dialog;
                AppUtils.openEpisode(holder.outer.context, latestEpisodes2.getSlug(), latestEpisodes2, holder.outer.apiClient);
                dialog2.hide();
                return;
            }
            default: {
                EpisodeViewHolder holder = (EpisodeViewHolder) this.target;
                Episode episode = (Episode) this.payload;
                Dialog dialog3 = this.dialog;
                // Only the first entry of the episode's sources is played; an empty source list
                // throws IndexOutOfBoundsException at get(0).
                AppUtils.openStream(holder.outer.context, ((StreamSource) episode.getSources().get(0)).getUrl(), episode, holder.outer.apiClient);
                dialog3.hide();
                return;
            }
        }
    }
}

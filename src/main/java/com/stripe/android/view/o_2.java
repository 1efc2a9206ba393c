/*
 * Handles a choice in a dialog list, where `i` is the chosen row, and branches on the int `a`.
 * Type 0 forwards to a payment-method deletion handler. Type 1 plays the i-th video source of a
 * movie through MovieDetailsActivity. Any other type stores the i-th entry of a list as the
 * subtitle size and shows it on the settings screen. For type 1 the dialog rows must line up with
 * the media's videos list, because `i` is used directly as the list index.
 */
package com.stripe.android.view;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.cast.framework.Session;
import com.stripe.android.model.PaymentMethod;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.player.activities.EmbedActivity;
import com.valsavex.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.main.ApiConfig;
import streams.StreamSource;

public final class o_2 implements DialogInterface.OnClickListener {
    public final Object d;
    public final Object c;
    /**
     * Branch selector: 0 and 1 have their own cases, and any other value runs the subtitle-size
     * default.
     */
    public final int a;

    public o_2(Object target, Object data, int type) {
        this.a = type;
        this.c = target;
        this.d = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.a) {
            case 0:
                DeletePaymentMethodDialogFactory.a((DeletePaymentMethodDialogFactory) this.c, (PaymentMethod) this.d, dialogInterface, i);
                return;
            case 1:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.c;
                Media media = (Media) this.d;
                int movieRequestCode = MovieDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(movieDetailsActivity);
                // A non-empty token or app name on the chosen source overwrites the shared static
                // in ApiConfig. A null or empty value leaves the previous one in place, so a value
                // can carry over from an earlier source.
                if (((StreamSource) media.getVideos().get(i)).getToken() != null && !((StreamSource) media.getVideos().get(i)).getToken().isEmpty()) {
                    ApiConfig.pendingToken = ((StreamSource) media.getVideos().get(i)).getToken();
                }
                if (((StreamSource) media.getVideos().get(i)).getAppName() != null && !((StreamSource) media.getVideos().get(i)).getAppName().isEmpty()) {
                    ApiConfig.appName = ((StreamSource) media.getVideos().get(i)).getAppName();
                }
                // Routing order: embedded sources open EmbedActivity with the link, and direct
                // sources go to playDirectLink. Otherwise a connected cast session receives the
                // link. Without one, default-player setting 1 plays at once and any other value
                // shows a player chooser.
                if (((StreamSource) media.getVideos().get(i)).getEmbed() == 1) {
                    String link = ((StreamSource) media.getVideos().get(i)).getLink();
                    Intent intent = new Intent(movieDetailsActivity, EmbedActivity.class);
                    intent.putExtra("link", link);
                    movieDetailsActivity.startActivity(intent);
                    return;
                } else if (((StreamSource) media.getVideos().get(i)).getDirect() == 1) {
                    movieDetailsActivity.playDirectLink(media, i, (StreamSource) media.getVideos().get(i));
                    return;
                } else {
                    Session session = movieDetailsActivity.castSession;
                    if (session == null || !session.isConnected()) {
                        if (movieDetailsActivity.settingsHolder.getSettings().getDefaultPlayer() == 1) {
                            movieDetailsActivity.playWithPlayer(media, i, ((StreamSource) media.getVideos().get(i)).getLink(), (StreamSource) media.getVideos().get(i));
                            return;
                        } else {
                            movieDetailsActivity.showPlayerChooser(media, i, ((StreamSource) media.getVideos().get(i)).getLink(), (StreamSource) media.getVideos().get(i));
                            return;
                        }
                    } else {
                        movieDetailsActivity.castToRemote(media, ((StreamSource) media.getVideos().get(i)).getLink());
                        return;
                    }
                }
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.c;
                ArrayList arrayList = (ArrayList) this.d;
                // Saves the chosen size under "subs_size" with apply. apply writes to disk
                // asynchronously but updates the in-memory preferences at once, so the label built
                // next reads the new value; "16f" is only the fallback when nothing is stored.
                settingsActivity.editor.putString("subs_size", (String) arrayList.get(i)).apply();
                settingsActivity.preferences.getString("subs_size", "16f");
                settingsActivity.binding.itemTextViewThirdItem.setText(String.format(settingsActivity.getString(R.string.current_subtitle), new Object[]{settingsActivity.preferences.getString("subs_size", "16f")}));
                // The dialog closes only after the preference and the label are updated.
                dialogInterface.dismiss();
                return;
        }
    }
}

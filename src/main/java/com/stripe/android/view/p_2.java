/*
 * Handles a row choice in a dialog, branching on the int `a`. Type 0 forwards to a payment-method
 * deletion handler. Any other type plays stream `i` of the first episode of the first season of a
 * media item through a MediaAdapter. It copies the stream's token and app name into ApiConfig and
 * gathers episode and stream fields. It then opens the link in EmbedActivity, resolves it through
 * an AdPlayer whose QualitySelectionCallback receives those fields, or builds a playback request
 * for the player activity. The media needs at least one season with one episode and at least i+1
 * streams, or the list lookups throw.
 */
package com.stripe.android.view;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.result.d_2;

import com.applovin.impl.sdk.c.f_2;
import com.appnext.ads.fullscreen.k_2;
import com.stripe.android.model.PaymentMethod;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.Genre;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EmbedActivity;

import java.util.Iterator;
import java.util.Objects;

import player.AdPlayer;
import app.episodes.Episode;
import streams.StreamSource;
import app.model.media.MediaLinkBuilder;
import app.player.ads.MediaAdapter;
import app.player.ads.QualitySelectionCallback;
import app.seasons.SeasonGroup;
import app.main.ApiConfig;

public final class p_2 implements DialogInterface.OnClickListener {
    public final Object d;
    public final Object c;
    /**
     * Branch selector: 0 runs the payment-method handler, and any other value runs the episode
     * playback path.
     */
    public final int a;

    public p_2(Object target, Object data, int type) {
        this.a = type;
        this.c = target;
        this.d = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.a) {
            case 0:
                DeletePaymentMethodDialogFactory.b((DeletePaymentMethodDialogFactory) this.c, (PaymentMethod) this.d, dialogInterface, i);
                return;
            default:
                MediaAdapter mediaAdapter = (MediaAdapter) this.c;
                Media media = (Media) this.d;
                Objects.requireNonNull(mediaAdapter);
                // A non-empty token or app name on the chosen stream replaces the shared static in
                // ApiConfig. A null or empty one leaves the earlier value in place.
                if (((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(i)).getToken() != null && !((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(i)).getToken().isEmpty()) {
                    ApiConfig.pendingToken = ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(i)).getToken();
                }
                if (((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(i)).getAppName() != null && !((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(i)).getAppName().isEmpty()) {
                    ApiConfig.appName = ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(i)).getAppName();
                }
                // Every value gathered below comes from season 0 and episode 0; no other season or
                // episode is read.
                String seasonId = String.valueOf(((SeasonGroup) media.getSeasons().get(0)).getId());
                Integer episodeId = k_2.b((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0));
                String episodeName = ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getName();
                String remoteId = String.valueOf(((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getRemoteId());
                String seasonNumber = ((SeasonGroup) media.getSeasons().get(0)).getSeasonNumber();
                String currentSeason = ((SeasonGroup) media.getSeasons().get(0)).getSeasonNumber();
                String episodeRemoteId = String.valueOf(((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getRemoteId());
                String stillPath = ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStillPath();
                // The rating is parsed before any playback path is chosen. A null rating throws
                // NullPointerException and a non-numeric one throws NumberFormatException, so
                // neither reaches playback.
                float rating = Float.parseFloat(((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getRating());
                String server = ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(i)).getServer();
                // The prefix is "S0" when the season number string is shorter than two characters
                // and "S" otherwise: "3" picks "S0" and "12" picks "S". The episode number, then "
                // : " and the episode name, are appended after it.
                String episodeLabel = d_2.f(String.valueOf(seasonNumber).length() < 2 ? "S0" : "S", seasonNumber, "E").append(((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber())
                        .append(" : ").append(((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getName()).toString();
                String link = ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(i)).getLink();
                String coverPath = media.getCoverPath();
                Integer introStart = ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getIntroStart();
                Integer introEnd = ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getIntroEnd();
                int streamType = ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(i)).getHls();
                int linkType = ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(i)).getDrm();
                String extraKey = ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(i)).getExtraKey();
                String extraValue = ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(i)).getExtraValue();
                // Each pass overwrites the adapter's genre, so it ends as the last genre's name.
                // With no genres it keeps whatever value it held before.
                Iterator<Genre> it = media.getGenres().iterator();
                while (it.hasNext()) {
                    mediaAdapter.genre = it.next().getName();
                }
                // The embed flag is checked first, so an embedded stream opens EmbedActivity even
                // if it is also marked as needing resolution.
                if (((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(i)).getEmbed() == 1) {
                    Intent intent = new Intent(mediaAdapter.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    mediaAdapter.context.startActivity(intent);
                    return;
                } else if (((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(i)).getNeedsResolve() == 1) {
                    // A new AdPlayer replaces any earlier loader on the adapter on every resolve.
                    // Its static apiKey is set only when a player key exists and the f_2.h check
                    // returns false, while the static serverUrl is always copied from ApiConfig.
                    mediaAdapter.streamLoader = new AdPlayer(mediaAdapter.context);
                    if (mediaAdapter.settingsProvider.getSettings().getPlayerKey() != null && !f_2.h(mediaAdapter.settingsProvider)) {
                        AdPlayer.apiKey = d_2.e(mediaAdapter.settingsProvider, mediaAdapter.streamLoader);
                    }
                    AdPlayer.serverUrl = ApiConfig.serverUrl;
                    // The callback is attached before load(link) is called, so it is in place with
                    // all the collected episode and stream fields when loading starts.
                    mediaAdapter.streamLoader.callback = new QualitySelectionCallback(mediaAdapter, media, server, episodeLabel, stillPath, episodeId, seasonNumber, episodeRemoteId, seasonId, episodeName, currentSeason, remoteId, streamType, coverPath, introStart, introEnd, rating, extraKey, extraValue, linkType);
                    mediaAdapter.streamLoader.load(link);
                    return;
                } else {
                    // The built request is kept on the adapter and passed to playMedia. The
                    // adapter's context must be an EasyPlexMainPlayer here, or the cast throws
                    // ClassCastException.
                    mediaAdapter.playbackRequest = MediaLinkBuilder.create(media.getId(), (String) null, server, "1", episodeLabel, link, stillPath, (String) null, episodeId, seasonNumber, episodeRemoteId, seasonId, episodeName, currentSeason, (Integer) null, remoteId, media.getExternalId(), streamType, (String) null, String.valueOf(media.getStatus()), coverPath, introStart, introEnd, mediaAdapter.genre, media.getTitle(), rating, extraKey, extraValue, linkType);
                    ((EasyPlexMainPlayer) mediaAdapter.context).playMedia(mediaAdapter.playbackRequest);
                    return;
                }
        }
    }
}

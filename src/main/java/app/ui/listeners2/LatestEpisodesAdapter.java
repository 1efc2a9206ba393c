package app.ui.listeners2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.startapp.sdk.adsbase.StartAppAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.player.activities.EmbedActivity;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.data.repo.MediaFetcher;
import app.data.repo.MediaRepository;
import app.main.AppUtils;
import app.managers.AdConfigProvider;
import app.managers.SessionManager;
import client.ApiClient;
import player.AdPlayer;
import streams.StreamSource;

/**
 * The home screen's latest-episodes row. EpisodeListObserver (kind 1) hands it the episodes and
 * the app's services, then notifies it. Tapping a row opens the episode's screen
 * (EpisodeDetailsActivity, extra "movie"), which runs the play gate and plays the episode.
 */
public class LatestEpisodesAdapter extends RecyclerView.Adapter<LatestEpisodesAdapter.ViewHolder> {

    public List<LatestEpisodes> items = new ArrayList<>();
    public Context context;
    public ApiClient apiClient;
    public MediaRepository mediaRepository;
    public AdConfigProvider adConfigProvider;
    public SessionManager sessionManager;
    /** Told when a premium user plays a premium episode: the session is read again (as the row gate of ItemMenuClickListener does). */
    public final app.listeners.DownloadPresenter.PremiumListener premiumListener = () -> sessionManager.prepare();
    /** The media fetcher, handed over with the signed-in user's episode history (PlaybackObserver kind 3). */
    public MediaFetcher mediaFetcher;
    /** The webview ad countdown of the row's play gate, while one runs. */
    public CountDownTimer countdown;
    /** Set once the countdown has loaded the ad page, so it loads once per countdown. */
    public boolean webViewLoaded;
    /** The play gate's StartApp ad: made with the first row when the settings name StartApp. */
    public StartAppAd startAppAd;
    /** The play gate's AppLovin rewarded ad (the click fetches it) and AdMob's, shown once loaded. */
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    /** The Appnext rewarded video of the watch-ads-to-play button (a_2 kind 1), made anew on each click. */
    public RewardedVideo rewardedVideo;
    /** Resolver of host links; made anew for each link it resolves. */
    public AdPlayer adPlayer;
    /** The genre of the episode picked last (its last genre), set when a server is picked. */
    public String genreName;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (startAppAd == null && apiClient != null && apiClient.getSettings() != null
                && parent.getContext().getString(R.string.startapp).equals(apiClient.getSettings().getRewardedAdNetwork())) {
            startAppAd = new StartAppAd(parent.getContext());
        }
        if (rewardedAd == null && apiClient != null && apiClient.getSettings() != null
                && parent.getContext().getString(R.string.admob).equals(apiClient.getSettings().getRewardedAdNetwork())) {
            loadRewardedAd(parent.getContext());
        }
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode_row, parent, false));
    }

    /**
     * Loads the AdMob rewarded ad that the AdMob branch of the play gate (RewardedAdClickListener)
     * shows; AdmobContentCallback asks for the next one once it is dismissed.
     */
    public void loadRewardedAd(Context context) {
        String unit = apiClient.getSettings().getAdmobRewardedUnitId();
        if (unit != null) {
            RewardedAd.load(context, unit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    rewardedAd = ad;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    rewardedAd = null;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * One latest episode: the show, "S1E2" and the episode's name, on its still.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static int initState;

        public final LatestEpisodesAdapter adapter;
        public final LatestEpisodesAdapter outer;
        public final LatestEpisodesAdapter this$0;
        public final ImageView image;
        public final TextView title;
        public final TextView overview;

        public ViewHolder(LatestEpisodesAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.outer = adapter;
            this.this$0 = adapter;
            this.image = itemView.findViewById(R.id.episode_image);
            this.title = itemView.findViewById(R.id.episode_title);
            this.overview = itemView.findViewById(R.id.episode_overview);
            itemView.findViewById(R.id.episode_download).setVisibility(View.GONE);
            itemView.findViewById(R.id.episode_menu).setVisibility(View.GONE);
        }

        public void bind(LatestEpisodes episode) {
            title.setText(episode.getName() + " : S" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber());
            overview.setText(episode.getEpisodeName());
            Glide.with(adapter.context).load(episode.getStillPath()).placeholder(R.drawable.placeholder_poster).into(image);
            itemView.setOnClickListener(v -> open(episode));
        }

        /**
         * Opens the episode's screen, which plays it past the play gate.
         */
        public void open(LatestEpisodes episode) {
            Intent intent = new Intent(adapter.context, EpisodeDetailsActivity.class);
            intent.putExtra("movie", episode);
            adapter.context.startActivity(intent);
        }

        /**
         * Past the play gate: the episode's own link plays in the built-in player.
         */
        public void onLoadStream(LatestEpisodes episode) {
            playEpisode(this, episode, episode.getLink());
        }

        /**
         * The watch-ads step of the row's play gate: the subscribe dialog, whose watch button shows
         * the rewarded ad of the settings' network and then plays the episode. type (anime or
         * serie) is not read here.
         */
        public void playWithAds(LatestEpisodes episode, int position, String type) {
            final android.app.Dialog dialog = new android.app.Dialog(adapter.context);
            android.view.WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0,
                    com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_subscribe, false));
            android.support.v4.media.b_2.o(dialog, lp);
            lp.gravity = android.view.Gravity.BOTTOM;
            lp.width = -1;
            lp.height = -1;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episode, position, dialog, 0));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.clicks.ActionClickListener2(this, dialog, 4));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.listeners.MenuDismissListener(dialog, 9));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        }

        /** Plays the episode past the play gate: its only server at once, else the server the user picks. */
        public void playEpisode(LatestEpisodes episode, int position) {
            List<StreamSource> links = episode.getVideos();
            if (links == null || links.isEmpty()) {
                onLoadStream(episode);
                return;
            }
            if (links.size() == 1) {
                playSource(episode, links.get(0), position);
                return;
            }
            CharSequence[] servers = new CharSequence[links.size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = links.get(i).getServer();
            }
            new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(adapter.context.getString(R.string.player_servers))
                    .setCancelable(true)
                    .setItems(servers, (dialog, which) -> playSource(episode, links.get(which), position))
                    .show();
        }

        /** Plays one server of the episode: an embed page, a host link the resolver reads, else the link. */
        public void playSource(LatestEpisodes episode, StreamSource source, int position) {
            if (source.getEmbed() == 1) {
                openEmbed(this, source.getLink());
            } else if (source.getHosted() == 1 || source.getSupportedHosts() == 1) {
                resolveStream(this, episode, source.getLink());
            } else {
                castStream(this, episode, source.getLink());
            }
        }

        public static void openEmbed(ViewHolder holder, String link) {
            Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", link);
            holder.adapter.context.startActivity(intent);
        }

        /**
         * Has the resolver read the host link; StreamSelectionCallback then plays its one quality,
         * or offers the qualities and plays the one picked (an error shows its toast).
         */
        public static void resolveStream(ViewHolder holder, LatestEpisodes episode, String link) {
            LatestEpisodesAdapter outer = holder.adapter;
            outer.adPlayer = new AdPlayer(outer.context);
            outer.adPlayer.callback = new StreamSelectionCallback(holder, episode);
            outer.adPlayer.load(link);
        }

        /** Sends the link to the connected Cast device, else plays it in the built-in player. */
        public static void castStream(ViewHolder holder, LatestEpisodes episode, String link) {
            AppUtils.castStream(holder.adapter.context, link, episode, null);
        }

        /** The same, for callers that hold the connected session. */
        public static void castStream(ViewHolder holder, LatestEpisodes episode, CastSession session, String link) {
            castStream(holder, episode, link);
        }

        /**
         * Plays the given link of the episode in the built-in player.
         */
        public static void playEpisode(ViewHolder holder, LatestEpisodes episode, String url) {
            AppUtils.startPlayer(holder.adapter.context, url, episode, holder.adapter.apiClient);
        }

        /** Plays the picked quality's link of the episode in the built-in player (position: the picked server). */
        public void playEpisode(LatestEpisodes episode, String link, int position) {
            playEpisode(this, episode, link);
        }

        // The rewarded play gate of the row (MediaChoiceClickListener kind 3): each shows the named
        // network's rewarded ad, and the picked link plays once the ad has run to its end.

        public void showVungleAd(LatestEpisodes episode, int position, String link) {
            Vungle.playAd(adapter.apiClient.getSettings().getVungleRewardPlacementId(), new AdConfig(), new PlayAdCallback() {
                @Override
                public void creativeId(String id) {
                }

                @Override
                public void onAdStart(String id) {
                }

                @Override
                public void onAdEnd(String id) {
                }

                @Override
                public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                    playEpisode(episode, link, position);
                }

                @Override
                public void onAdClick(String id) {
                }

                @Override
                public void onAdRewarded(String id) {
                }

                @Override
                public void onAdLeftApplication(String id) {
                }

                @Override
                public void onError(String id, VungleException exception) {
                }

                @Override
                public void onAdViewed(String id) {
                }
            });
        }

        public void showAppNextAd(LatestEpisodes episode, int position, String link) {
            adapter.rewardedVideo = new RewardedVideo(adapter.context, adapter.apiClient.getSettings().getAppNextRewardPlacementId());
            adapter.rewardedVideo.setOnAdClosedCallback(() -> playEpisode(episode, link, position));
            adapter.rewardedVideo.loadAd();
            adapter.rewardedVideo.showAd();
        }

        public void showIronsourceAd(LatestEpisodes episode, int position, String link) {
            IronSource.setRewardedVideoListener(new RewardedVideoListener() {
                @Override
                public void onRewardedVideoAdOpened() {
                }

                @Override
                public void onRewardedVideoAdClosed() {
                    playEpisode(episode, link, position);
                }

                @Override
                public void onRewardedVideoAvailabilityChanged(boolean available) {
                }

                @Override
                public void onRewardedVideoAdStarted() {
                }

                @Override
                public void onRewardedVideoAdEnded() {
                }

                @Override
                public void onRewardedVideoAdRewarded(Placement placement) {
                }

                @Override
                public void onRewardedVideoAdShowFailed(IronSourceError error) {
                }

                @Override
                public void onRewardedVideoAdClicked(Placement placement) {
                }
            });
            IronSource.showRewardedVideo(adapter.apiClient.getSettings().getIronsourceRewardPlacementName());
        }

        public void showUnityAd(LatestEpisodes episode, int position, String link) {
            UnityAds.show((Activity) adapter.context, adapter.apiClient.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    playEpisode(episode, link, position);
                }
            });
        }

        /** AdMob needs the rewarded ad the adapter loaded; without one the user only sees a toast. */
        public void showAdmobAd(LatestEpisodes episode, int position, String link) {
            if (adapter.rewardedAd == null) {
                Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                return;
            }
            adapter.rewardedAd.show((Activity) adapter.context, reward -> playEpisode(episode, link, position));
        }

        public void showFacebookAd(LatestEpisodes episode, int position, String link) {
            InterstitialAd interstitialAd = new InterstitialAd(adapter.context, adapter.apiClient.getSettings().getFacebookRewardUnitId());
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    playEpisode(episode, link, position);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        }
    }
}

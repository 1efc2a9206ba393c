package app.ui.listeners2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.data.model.featureds.Featured;

import java.util.List;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;

import app.data.repo.MediaFetcher;
import app.data.repo.MediaListRepository;
import app.data.repo.MediaRepository;
import app.databinding.FeaturedMovieBinding;
import app.main.AppUtils;
import app.managers.AdConfigProvider;
import app.managers.SessionManager;
import cast.CastSessionManager;
import client.ApiClient;
import schedulers.IoScheduler;

/**
 * The home's featured row: one card (item_featured) per Featured item. Each card is held by a
 * MediaListAdapter.DetailsScreen, whose listeners reach the card services kept in cards.
 */
public final class FeaturedAdapter extends RecyclerView.Adapter<MediaListAdapter.DetailsScreen> {
    public List<Featured> items;
    public Context context;
    // The home's services, handed over with each new featured list (MultiObserver2 kind 2).
    public SharedPreferences preferences;
    public MediaRepository mediaRepository;
    public AdConfigProvider adConfig;
    public ApiClient apiClient;
    public SessionManager sessionManager;
    public MediaFetcher mediaFetcher;
    public MediaListRepository listRepository;
    // The services the cards' listeners read through their holder's adapter.
    public final MediaListAdapter cards = new MediaListAdapter();

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @NonNull
    @Override
    public MediaListAdapter.DetailsScreen onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FeaturedMovieBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_featured, parent, false, null);
        return cards.new DetailsScreen(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaListAdapter.DetailsScreen holder, int position) {
        Featured featured = this.items.get(position);
        cards.context = this.context;
        cards.activity = this.context;
        handOn();
        holder.binding.movietitle.setText(featured.getTitle());
        AppUtils.loadImage(this.context, holder.binding.itemMovieImage, featured.getPosterPath());
        // An entry with a link stands for no title: its custom view opens the link (a_2 kind 4).
        boolean link = featured.getLink() != null && !featured.getLink().isEmpty();
        holder.binding.customAdFeatured.setVisibility(link ? View.VISIBLE : View.GONE);
        holder.binding.customAdFeatured.setOnClickListener(link ? new com.stripe.android.stripe3ds2.views.a_2(holder, featured, 4) : null);
        // A tap on the card fetches its title and opens its page, whatever its type (MediaFetchObserver).
        holder.itemView.setOnClickListener(link ? null : new FeaturedClickListener2(holder, featured, 0));
        // Each kind's buttons: the favourite toggle, the trailer and play. A movie's play runs the
        // play gate (MediaPlaybackObserver2), a serie's and an anime's open their page, as the gates
        // do for them, a live stream's decides play, ad first, premium or no stream (MediaSubscriber).
        View.OnClickListener favorite = null, trailer = null, play = null;
        switch (link ? "link" : String.valueOf(featured.getType())) {
            case "movie":
                favorite = new FeaturedActionClickListener(holder, featured, 1);
                trailer = new FeaturedClickListener(holder, featured, 1);
                play = new FeaturedActionClickListener(holder, featured, 0);
                break;
            case "serie":
                favorite = new FeaturedFavoriteClickListener(holder, featured, 1);
                trailer = new FeaturedClickListener(holder, featured, 1);
                play = new FeaturedFavoriteClickListener(holder, featured, 0);
                break;
            case "anime":
                favorite = new FeaturedClickListener(holder, featured, 0);
                trailer = new FeaturedClickListener(holder, featured, 1);
                play = new FeaturedClickListener2(holder, featured, 0);
                break;
            case "streaming":
                play = v -> b0.n_2.i(mediaRepository.getStreamDetails(String.valueOf(featured.getId()),
                        apiClient.getSettings().getApiKey()).i(lk.a_2.b)).d(new MediaSubscriber(holder));
                break;
        }
        holder.binding.linearAddFavorite.setOnClickListener(favorite);
        holder.binding.linearAddFavorite.setVisibility(favorite != null ? View.VISIBLE : View.GONE);
        holder.binding.addToFavorite.setVisibility(favorite != null ? View.VISIBLE : View.GONE);
        holder.binding.linearInfoTrailer.setOnClickListener(trailer);
        holder.binding.linearInfoTrailer.setVisibility(trailer != null ? View.VISIBLE : View.GONE);
        holder.binding.infoTrailer.setVisibility(trailer != null ? View.VISIBLE : View.GONE);
        holder.binding.PlayButtonIcon.setOnClickListener(play);
        holder.binding.PlayButtonIcon.setVisibility(play != null ? View.VISIBLE : View.GONE);
        if (favorite != null) {
            showFavorite(holder, featured);
        }
    }

    /**
     * The favourite icon: as the account's favourites say when they are kept online
     * (FavoriteStatusObserver, which also sets isFavorite for the toggles), else as the local table
     * of the card's kind does.
     */
    void showFavorite(MediaListAdapter.DetailsScreen holder, Featured featured) {
        if (apiClient.getSettings().getFavoriteOnline() == 1 && adConfig.getToken().getAccessToken() != null) {
            CastSessionManager.execute(mediaRepository.api.getFavoriteStatus(String.valueOf(featured.getId()))
                    .subscribeOn(IoScheduler.IO)).subscribe(new FavoriteStatusObserver(holder));
            return;
        }
        boolean kept = "serie".equals(featured.getType()) ? mediaRepository.isSubscribed(featured.getId())
                : "anime".equals(featured.getType()) ? mediaRepository.isDownloaded(featured.getId())
                : mediaRepository.isWatched(featured.getId());
        holder.binding.addToFavorite.setImageResource(kept ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /**
     * Hands the home's services to the cards under the names their listeners read, and loads the
     * rewarded ad of the settings' ad network that the watch-ads gate (CommentSendListener kind 1)
     * shows: AppLovin's and AdMob's are loaded here, StartApp's is loaded by the gate itself.
     */
    public void handOn() {
        cards.apiClient = cards.settingsManager = cards.settings = cards.configProvider = this.apiClient;
        cards.authManager = this.adConfig;
        cards.preferences = cards.prefs = this.preferences;
        cards.mediaRepository = cards.repository = cards.userRepository = this.mediaRepository;
        cards.mediaListRepository = cards.favoriteRepository = cards.apiService = this.mediaRepository;
        if (this.apiClient == null || this.apiClient.getSettings() == null || !(this.context instanceof Activity)) {
            return;
        }
        String network = this.apiClient.getSettings().getAdNetwork();
        if (cards.rewardedAd == null && this.context.getString(R.string.applovin).equals(network)) {
            cards.rewardedAd = MaxRewardedAd.getInstance(this.apiClient.getSettings().getApplovinRewardUnitId(), (Activity) this.context);
            cards.rewardedAd.loadAd();
        } else if (cards.startAppAd == null && "StartApp".equals(network)) {
            cards.startAppAd = new StartAppAd(this.context);
        } else if (cards.adMobAd == null && "Admob".equals(network) && this.apiClient.getSettings().getAdmobRewardedUnitId() != null) {
            RewardedAd.load(this.context, this.apiClient.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    cards.adMobAd = ad;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    cards.adMobAd = null;
                }
            });
        }
    }
}

package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

import app.main.ApiConfig;
import app.main.AppUtils;
import app.main.Dialogs;
import app.managers.AdConfigProvider;
import app.managers.SessionManager;
import cast.CastSessionManager;
import client.ApiClient;
import player.AdPlayer;
import quality.QualityOption;
import streams.StreamSource;

/**
 * The latest-episodes row's services and the holders its listeners reach them through: each
 * holder reads this object as adapter or outer.
 */
public final class ScheduledTask {
    public Context context;
    public AdConfigProvider adConfigProvider;
    // The settings, under the names the listeners read them by: each name gets the same object.
    public ApiClient settingsManager;
    public ApiClient settings;
    public SessionManager session;
    public CountDownTimer countDownTimer;
    // The job EventRouter kind 11 hands to the scheduler.
    public android.app.job.JobScheduler timer;
    public android.app.job.JobInfo task;
    // The genre of the episode being played; the last genre of its list.
    public String currentGenre;
    // Resolver of host links; made anew for each link it resolves.
    public AdPlayer adPlayer;

    /** Holder of a latest episode: playEpisode plays it past the row's play gate. */
    public final class LatestEpisodeViewHolder extends RecyclerView.ViewHolder {
        public final ScheduledTask outer = ScheduledTask.this;
        public final ScheduledTask adapter = ScheduledTask.this;
        public final EpisodeListAdapter player = new EpisodeListAdapter();

        public LatestEpisodeViewHolder(View itemView) {
            super(itemView);
        }

        /** Plays the episode: its only server at once, else the server the user picks. */
        public void playEpisode(LatestEpisodes episode, int position) {
            List<StreamSource> links = episode.getVideos();
            if (links == null || links.isEmpty()) {
                Dialogs.showNoStreamDialog(context);
                return;
            }
            if (links.size() == 1) {
                player.playSource(episode, links.get(0), position);
                return;
            }
            CharSequence[] servers = new CharSequence[links.size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = links.get(i).getServer();
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(context.getString(R.string.player_servers))
                    .setCancelable(true)
                    .setItems(servers, (dialog, which) -> player.playSource(episode, links.get(which), position))
                    .show();
        }
    }

    /** Holder of the row's ad slot. */
    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public final ScheduledTask outer = ScheduledTask.this;

        public AdViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Plays a latest episode's links: embed pages, host links the resolver reads, the Cast device,
     * or the built-in player.
     */
    public final class EpisodeListAdapter {
        public final ScheduledTask outer = ScheduledTask.this;
        public final ScheduledTask adapter = ScheduledTask.this;

        /** Plays one server of the episode, in the order embed, host link, Cast, built-in player. */
        public void playSource(LatestEpisodes episode, StreamSource source, int position) {
            if (source.getEmbed() == 1) {
                openEmbed(this, source.getLink());
            } else if (source.getHosted() == 1 || source.getSupportedHosts() == 1) {
                resolveStream(this, episode, source.getLink());
            } else {
                CastSession session = CastSessionManager.getCastSession(context);
                if (session != null && session.isConnected()) {
                    castStream(this, episode, session, source.getLink());
                } else {
                    playStream(this, episode, position, source.getLink());
                }
            }
        }

        public static void openEmbed(EpisodeListAdapter holder, String link) {
            Intent intent = new Intent(holder.outer.context, EmbedActivity.class);
            intent.putExtra("link", link);
            holder.outer.context.startActivity(intent);
        }

        /** Has the resolver read the host link, then plays the first quality it finds. */
        public static void resolveStream(EpisodeListAdapter holder, LatestEpisodes episode, String link) {
            ScheduledTask outer = holder.outer;
            outer.adPlayer = new AdPlayer(outer.context);
            AdPlayer.serverUrl = ApiConfig.serverUrl;
            outer.adPlayer.callback = new AdPlayer.LoadCallback() {
                @Override
                public void onLoaded(ArrayList<QualityOption> qualities, boolean chooser) {
                    if (qualities == null || qualities.isEmpty()) {
                        Dialogs.showNoStreamDialog(outer.context);
                        return;
                    }
                    holder.playEpisode(episode, qualities.get(0).url, 0);
                }

                @Override
                public void onError() {
                    Dialogs.showNoStreamDialog(outer.context);
                }
            };
            outer.adPlayer.load(link);
        }

        public static void playStream(EpisodeListAdapter holder, LatestEpisodes episode, int position, String link) {
            holder.playEpisode(episode, link, position);
        }

        /** Sends the link to the connected Cast device (the built-in player without one). */
        public static void castStream(EpisodeListAdapter holder, LatestEpisodes episode, CastSession session, String link) {
            AppUtils.castStream(holder.outer.context, link, episode, null);
        }

        public static void castEpisode(EpisodeListAdapter holder, LatestEpisodes episode, CastSession session, String link) {
            castStream(holder, episode, session, link);
        }

        public static void startCast(EpisodeListAdapter holder, LatestEpisodes episode, CastSession session, String link) {
            castStream(holder, episode, session, link);
        }

        /** Plays the link of the episode in the built-in player. */
        public void playEpisode(LatestEpisodes episode, String link, int position) {
            AppUtils.startPlayer(context, link, episode, settingsManager);
        }

        public void openEpisode(LatestEpisodes episode, String link, int position) {
            playEpisode(episode, link, position);
        }

        public void onQualitySelected(LatestEpisodes episode, String link, int position) {
            playEpisode(episode, link, position);
        }

        /** The server list's holder; reaches the player as parent. */
        public final class ViewHolder {
            public final EpisodeListAdapter parent = EpisodeListAdapter.this;
        }
    }

    /** Runs the row's scheduled work; reaches the row as owner. */
    public final class Worker {
        public final ScheduledTask owner = ScheduledTask.this;
    }

    public static final class Holder {
        public static final int state = 0;
    }

    public static final class ViewHolder {
        public static final int VIEW_TYPE = 0;
    }
}

/*
 * Decides how to play a latest-episode entry once its AdSource arrives from an RxJava source. If
 * the AdSource's first episode has stream sources and the server chooser setting is 1, it lists
 * those sources by server for the user to pick. Otherwise the LatestEpisodes model decides: embed
 * "1" opens EmbedActivity with the stored link, supported hosts 1 resolves the model's link, and
 * anything else casts it. A null or empty source list, or an error, shows the no-stream dialog.
 */
package app.ui.listeners2;

import android.content.Intent;

import com.valsavex.R;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import ads.AdSource;
import app.main.Dialogs;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class SourceSelectObserver implements Observer {


    final LatestEpisodesAdapter.ViewHolder holder;
    final LatestEpisodes model;
    final String link;

    public SourceSelectObserver(LatestEpisodesAdapter.ViewHolder episodeOptionsHolder, LatestEpisodes latestEpisodes, String link) {
        this.holder = episodeOptionsHolder;
        this.model = latestEpisodes;
        this.link = link;
    }

    @Override
    public void onNext(@NotNull Object t) {
        AdSource source1 = (AdSource) t;
        // Needs at least one episode in the AdSource; only that first episode's sources are
        // checked.
        if (source1.getEpisodes().get(0).getStreamSources() != null
                && !source1.getEpisodes().get(0).getStreamSources().isEmpty()
        ) {

            if (holder.outer.apiClient.getSettings().getServerChooser() == 1) {
                // gh keeps source order, so entry i holds the server of stream source i.
                String[] gh = new String[source1.getEpisodes().get(0).getStreamSources().size()];
                for (int i = 0; i < source1.getEpisodes().get(0).getStreamSources().size(); i++) {
                    gh[i] = String.valueOf(source1.
                            getEpisodes()
                            .get(0)
                            .getStreamSources()
                            .get(i)
                            .getServer());
                }

                androidx.appcompat.app.g.a_2 ff = new androidx.appcompat.app.g.a_2(
                        holder.outer.context,
                        R.style.MyAlertDialogTheme
                );

                ff.l(R.string.source_quality);
                ff.a.m = true;
                // The choice listener receives this observer, the model and the whole AdSource
                // rather than the server names.
                ff.c(
                        gh,
                        new SourceChoiceClickListener(
                                this,
                                model,
                                source1
                        )
                );

                ff.m();
            } else if (model.getEmbed().equals("1")) {
                // Only this branch uses the link given at construction; the two below use
                // model.getLink().
                Intent intent64 = new Intent(holder.outer.context, EmbedActivity.class);
                intent64.putExtra("link", link);
                holder.outer.context.startActivity(intent64);
            } else if (model.getSupportedHosts() == 1) {

                LatestEpisodesAdapter.ViewHolder.resolveStream(holder, model, model.getLink());
            } else {
                LatestEpisodesAdapter.ViewHolder.castStream(holder, model, model.getLink());
            }
        } else {

           Dialogs.showNoStreamDialog(holder.outer.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Dialogs.showNoStreamDialog(holder.outer.context);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}

/*
 * Routes a click to one of seventeen actions chosen by caseId, running on a target object with a
 * captured payload, all three fixed at construction. Each case casts target and payload to the
 * types its action needs, so the creator must pair them with the right caseId or the click throws
 * ClassCastException. The actions toggle favorites through a remote repository or a local view
 * model, walk folders and return a picked file, open details, settings, login or embed screens,
 * build and show bottom or centered dialogs, and choose how a stream link plays: embedded page,
 * link resolution through AdPlayer, or direct playback through the player controller.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.b1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.analytics.e0_2;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.my.target.e2_2;
import com.my.target.l4_2;
import com.valsavex.R;
import com.valsavex.data.local.entity.Animes;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.data.model.networks.Network;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.casts.CastDetailsActivity;
import com.valsavex.ui.downloadmanager.ui.filemanager.FileManagerAdapter;
import com.valsavex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.valsavex.ui.login.LoginActivity;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EmbedActivity;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.settings.SettingsActivity;
import com.valsavex.ui.viewmodels.AnimeViewModel;

import player.AdPlayer;
import cast.CastMember;
import app.data.repo.MediaListRepository;
import app.favourites.SearchDetailsObserver;
import app.files.FileItem;
import app.files.FileManagerViewModel;
import logging.AppLogger;
import app.main.ApiConfig;
import app.main.AppUtils;
import app.main.Dialogs;
import app.model.media.MediaLinkBuilder;
import app.ui.listeners.ActionObserver;
import ui.browse.NetworksAdapter;
import playback.PlaybackUtils;
import app.player.PlayerController;
import app.player.ads.EpisodeAdapter;
import app.player.ads.LinkResolveCallback;
import app.player.ads.MediaAdapter;
import app.player.ads.MediaListAdapter;
import app.player.ads.QualityPickerCallback;
import cast.CastSessionManager;
import streams.StreamSource;
import reactive.Observable2;
import app.ui.listeners.CloseDialogListener;
import app.ui.listeners.DismissClickListener3;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.FavoriteObserver;
import app.ui.listeners.FavoriteRemovedObserver;
import app.ui.listeners.RewardedAdClickListener2;
import app.ui.listeners2.DialogDismissListener;
import app.ui.listeners2.GenreAdapter;
import app.ui.listeners2.LocalizedMediaAdapter;
import app.ui.listeners2.PlayerAppClickListener;
import app.ui.listeners2.SeriesAdapter;

import java.io.File;
import java.io.IOException;

/**
 * Listener de clique compartilhado: {@code caseId} escolhe qual handler é executado sobre
 * {@code target}, com {@code payload} como dado capturado.
 */
public final class DialogClickRouter implements View.OnClickListener {

    /**
     * Fixed per instance; 0 to 15 select a case and any other value, negative included, runs the
     * default.
     */
    public final int caseId;
    public final Object target;
    /**
     * The second object the action needs, such as a media item, stream source, file entry, dialog
     * or snackbar; its expected type depends on caseId.
     */
    public final Object payload;

    public DialogClickRouter(Object target, Object payload, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 0: {
                // Delegates to a static method of the target's class with both objects and the
                // clicked view.
                l4_2.b((l4_2) target, (e2_2) payload, view);
                break;
            }
            case 1: { // alterna o anime nos favoritos (online ou local)
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                Media animeCurrent = (Media) payload;
                // The online path runs only when the setting equals 1 and an access token exists;
                // otherwise the local path runs, even with the online setting on.
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1
                        && activity.tokenManager.getToken().getAccessToken() != null) {
                    // isFavorite and the button icon change right after the request is subscribed,
                    // without waiting for its result; the observer built on the activity receives
                    // the outcome.
                    if (activity.isFavorite) {
                        CastSessionManager.observeOnMain(activity.mediaListRepository.deleteFavoriteAnime(animeCurrent.getId())
                                .subscribeOn(lk.a_2.b)).subscribe(new FavoriteRemovedObserver(activity));
                        activity.isFavorite = false;
                        activity.binding.primaryFavoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        // Adding calls the repository's api field directly, while removal goes
                        // through a repository method.
                        MediaListRepository repository = activity.mediaListRepository;
                        String id = animeCurrent.getId();
                        CastSessionManager.observeOnMain(repository.api.addFavoriteAnime(id)
                                .subscribeOn(lk.a_2.b)).subscribe(new FavoriteObserver(activity));
                        activity.isFavorite = true;
                        activity.binding.primaryFavoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The local path works on currentAnime rather than the payload and uses
                    // isDownloaded on its numeric id as the membership test; parseInt throws
                    // NumberFormatException when the id is not a decimal integer.
                    Animes animes = activity.currentAnime;
                    if (activity.mediaRepository.isDownloaded(Integer.parseInt(animes.getId()))) {
                        String message = activity.getString(R.string.remove_watch_list);
                        Object[] args = new Object[0];
                        AppLogger.Tree log = AppLogger.TREE;
                        log.d(message, args);
                        AnimeViewModel viewModel = activity.animeViewModel;
                        log.d("Anime removido dos favoritos");
                        vj.a_2 compositeDisposable = viewModel.disposables;
                        // The action is built from the view model, the anime and the value 8,
                        // wrapped in Observable2 and subscribed, and the value returned by
                        // subscribe is passed to the view model's disposables through c.
                        com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2 removeAction =
                                new com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2(viewModel, animes, 8);
                        compositeDisposable.c(new Observable2(removeAction).subscribeOn(lk.a_2.b).subscribe());
                        activity.binding.primaryFavoriteButton.setImageResource(R.drawable.add_from_queue);
                        // The toast text is the localized prefix followed directly by the anime
                        // name, with no separator added here.
                        Toast.makeText(activity, activity.getString(R.string.removed_mylist) + animes.getName(), Toast.LENGTH_SHORT).show();
                        activity.favoritesManager.remove(animes);
                    } else {
                        String message2 = activity.getString(R.string.remove_watch_list);
                        Object[] args2 = new Object[0];
                        AppLogger.Tree log2 = AppLogger.TREE;
                        log2.d(message2, args2);
                        AnimeViewModel viewModel2 = activity.animeViewModel;
                        log2.d("Anime adicionado aos favoritos");
                        vj.a_2 compositeDisposable2 = viewModel2.disposables;
                        // Same wrap, subscribe and store pattern as removal, with a different
                        // action class and no favoritesManager call.
                        e0_2 addAction = new e0_2(viewModel2, animes, 8);
                        compositeDisposable2.c(new Observable2(addAction).subscribeOn(lk.a_2.b).subscribe());
                        activity.binding.primaryFavoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(activity, activity.getString(R.string.added_mylist) + animes.getName(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 2: { // abre o perfil do Facebook
                CastDetailsActivity activity = (CastDetailsActivity) target;
                CastMember animeDetails = (CastMember) payload;
                // A null link shows a toast instead; otherwise the URL is built from the profile
                // id and opened through ACTION_VIEW, so whichever app handles that URL takes it.
                if (animeDetails.getFacebookLink() != null) {
                    activity.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + animeDetails.getFacebookId())));
                } else {
                    Toast.makeText(activity, "Facebook não encontrado", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: { // navegação/escolha de arquivo no gerenciador de arquivos
                FileManagerAdapter.ViewHolder.ClickListener holder = (FileManagerAdapter.ViewHolder.ClickListener) target;
                FileItem item = (FileItem) payload;
                // A null target does nothing; otherwise it is cast to FileManagerDialog, so it
                // must be one.
                if (holder != null) {
                    FileManagerDialog fileManagerDialog = (FileManagerDialog) holder;
                    // The .. entry moves one level up, but only when the parent is readable; an
                    // unreadable parent reaches onPermissionDenied through the same
                    // SecurityException catch as a denial from the view model, and a null current
                    // directory leaves the view unchanged.
                    if (item.name.equals("..")) {
                        try {
                            FileManagerViewModel viewModel = fileManagerDialog.viewModel;
                            String str = viewModel.currentDir.value;
                            if (str != null) {
                                File file = new File(str);
                                if (!file.getParentFile().canRead()) {
                                    throw new SecurityException("Permission denied");
                                }
                                viewModel.jumpToDir(file.getParent());
                            }
                        } catch (SecurityException e) {
                            fileManagerDialog.onPermissionDenied();
                        }
                    } else if (item.type == 0) {
                        try {
                            fileManagerDialog.viewModel.openDirectory(item.name);
                        } catch (SecurityException e2) {
                            fileManagerDialog.onPermissionDenied();
                        } catch (IOException e3) {
                            Log.e("FileManagerDialog", Log.getStackTraceString(e3));
                            fileManagerDialog.showError(e3);
                        }
                    } else if (item.type == 1 && fileManagerDialog.viewModel.config.showMode == 0) {
                        // onFileSelected runs before the read check, so it is called even when the
                        // check then fails.
                        fileManagerDialog.onFileSelected();
                        String str2 = item.name;
                        Intent intent = new Intent();
                        try {
                            String str3 = fileManagerDialog.viewModel.currentDir.value;
                            Uri uri;
                            // With no current directory the result carries a null data Uri instead
                            // of failing.
                            if (str3 == null) {
                                uri = null;
                            } else {
                                File file = new File(str3, str2);
                                if (!file.canRead()) {
                                    throw new SecurityException("Permission denied");
                                }
                                uri = Uri.fromFile(file);
                            }
                            intent.setData(uri);
                        } catch (SecurityException e4) {
                            fileManagerDialog.onPermissionDenied();
                            // break skips setResult and finish, so the dialog stays open after a
                            // denied read.
                            break;
                        }
                        // -1 is Activity.RESULT_OK; the caller gets a file Uri for the current
                        // directory joined with the entry name, e.g. /data/x and a.mp4 give a Uri
                        // for /data/x/a.mp4.
                        fileManagerDialog.setResult(-1, intent);
                        fileManagerDialog.finish();
                    }
                }
                break;
            }
            case 4: {
                LocalizedMediaAdapter.LocalizedMediaViewHolder this$1 = (LocalizedMediaAdapter.LocalizedMediaViewHolder) target;
                Media posterItem = (Media) payload;
                Intent intent2 = new Intent(this$1.outer.context, SerieDetailsActivity.class);
                // Opens series details with the whole item under the movie key.
                intent2.putExtra("movie", posterItem);
                this$1.outer.context.startActivity(intent2);
                break;
            }
            case 5: {
                SeriesAdapter.SeriesViewHolder outer9 = (SeriesAdapter.SeriesViewHolder) target;
                Media onClick = (Media) payload;
                Intent intent3 = new Intent(outer9.outer.context, SerieDetailsActivity.class);
                // Same navigation as case 4, from a different view holder.
                intent3.putExtra("movie", onClick);
                outer9.outer.context.startActivity(intent3);
                break;
            }
            case 6: {
                app.favourites.MediaListAdapter.MediaViewHolder itemClick = (app.favourites.MediaListAdapter.MediaViewHolder) target;
                Media _case = (Media) payload;
                // The item is fetched again by id, and a SearchDetailsObserver built on the view
                // holder receives the result.
                itemClick.adapter.repository.fetchMedia(_case.getId())
                        .subscribeOn(lk.a_2.b).observeOn(tj.b_2.a()).subscribe(new SearchDetailsObserver(itemClick));
                break;
            }
            case 7: { // diálogo com os filmes da rede escolhida
                NetworksAdapter.NetworkViewHolder outer11 = (NetworksAdapter.NetworkViewHolder) target;
                Network mid = (Network) payload;
                NetworksAdapter adapter = outer11.outer;
                // Each click replaces the adapter's selectionHandler with a new GenreAdapter built
                // from the adapter's context and span count.
                adapter.selectionHandler = new GenreAdapter(adapter.context, adapter.spanCount);
                Dialog dialog = new Dialog(outer11.outer.context);
                WindowManager.LayoutParams andFinishInflating = android.support.v4.media.a_2.e(0,
                        com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.b_2.o(dialog, andFinishInflating);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // window and anchors to the bottom.
                andFinishInflating.gravity = 80;
                andFinishInflating.width = -1;
                andFinishInflating.height = -1;
                RecyclerView moviesListView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView fetchMoviesByGenre = (TextView) dialog.findViewById(R.id.movietitle);
                fetchMoviesByGenre.setText(mid.getName());
                // The network id is stored in statusText as a decimal string, e.g. 213 becomes
                // "213", before the observation below is set up on it.
                outer11.outer.statusText.setValue(String.valueOf(mid.getId()));
                NetworksAdapter adapter2 = outer11.outer;
                // The observation is bound to the adapter's context cast to BaseActivity, so that
                // context must be a BaseActivity; ActionObserver gets the view holder and the list
                // view to fill.
                b1_2.b(adapter2.statusText, new com.google.android.datatransport.runtime.scheduling.jobscheduling.j_2(adapter2, 9))
                        .observe((BaseActivity) outer11.outer.context, new ActionObserver(outer11, moviesListView, 2));
                dialog.show();
                // setAttributes follows show so the prepared gravity and size are applied to the
                // window of the shown dialog.
                dialog.getWindow().setAttributes(andFinishInflating);
                dialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DialogDismissListener(dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(andFinishInflating);
                break;
            }
            case 8: {
                Context this$0 = (EasyPlexMainPlayer) target;
                Dialog dialog2 = (Dialog) payload;
                // Opens settings first, then dismisses the dialog that held the button.
                this$0.startActivity(new Intent(this$0, SettingsActivity.class));
                dialog2.dismiss();
                break;
            }
            case 9: {
                // Any Context works as the target here, since only startActivity is needed on it.
                Context bindTo = (Context) target;
                Dialog dialog3 = (Dialog) payload;
                bindTo.startActivity(new Intent(bindTo, SettingsActivity.class));
                dialog3.dismiss();
                break;
            }
            case 10: { // embed, link a resolver ou reprodução direta no player
                MediaListAdapter.ItemViewHolder viewHolder = (MediaListAdapter.ItemViewHolder) target;
                StreamSource streamLink = (StreamSource) payload;
                // Embed is tested first, so a source flagged both embed and resolvable opens in
                // EmbedActivity.
                if (streamLink.getEmbed() == 1) {
                    Intent intent4 = new Intent(viewHolder.outer.context, EmbedActivity.class);
                    intent4.putExtra("link", streamLink.getLink());
                    viewHolder.outer.context.startActivity(intent4);
                } else if (streamLink.getResolvable() == 1) {
                    // Resolvable links go to AdPlayer.load; the LinkResolveCallback holding this
                    // view holder and source receives the outcome.
                    AdPlayer callbacks = new AdPlayer(viewHolder.outer.context);
                    // AdPlayer.apiKey is static and shared by every AdPlayer. It is
                    // overwritten only when the settings hold a key and f_2.h returns false, so
                    // otherwise the last stored key stays in place.
                    if (viewHolder.outer.dataSource.getSettings().getExtractorKey() != null
                            && !com.applovin.impl.sdk.c.f_2.h(viewHolder.outer.dataSource)) {
                        AdPlayer.apiKey = viewHolder.outer.dataSource.getSettings().getApiKey();
                    }
                    // serverUrl is reset to ApiConfig.serverUrl on every resolvable click.
                    AdPlayer.serverUrl = ApiConfig.serverUrl;
                    callbacks.callback = new LinkResolveCallback(viewHolder, streamLink);
                    callbacks.load(streamLink.getLink());
                } else {
                    // Direct playback needs the adapter context to be an EasyPlexMainPlayer; it
                    // copies the current item's metadata from the player controller and puts in
                    // this source's link and server.
                    String id = ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getMediaId();
                    String mediaTitle = ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getNextEpisodeLabel();
                    String mediaType = ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getContentType();
                    String quality = ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getSelectSubsText();
                    String str32 = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getPosterUri());
                    String name = ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getServerName();
                    // The built request is stored in the adapter's helper field and then read back
                    // from there by playMedia.
                    viewHolder.outer.helper = MediaLinkBuilder.create(id, mediaTitle, quality, mediaType, name, streamLink.getLink(), str32, null, null, null,
                            ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getBackdropUrl(),
                            ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getSeasonId(),
                            ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getEpisodeNumber(), null,
                            ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).episodePosition.get(),
                            ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getBackdropUrl(),
                            ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getSeasonNumber(), streamLink.getServer(), null,
                            ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getExternalId(),
                            ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getMediaGenre(),
                            ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).introStart.get(),
                            ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).introEnd.get(),
                            ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getLinkType(),
                            ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getVideoType(),
                            ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).voteAverage.get(),
                            ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getDrm(),
                            ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getDrmUuid(),
                            ((PlayerController) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).progressPercent.get());
                    // After playback starts, the adapter's presenter, also cast to
                    // EasyPlexMainPlayer, hides its panel.
                    MediaListAdapter mediaAdapter7 = viewHolder.outer;
                    ((EasyPlexMainPlayer) mediaAdapter7.context).playMedia(mediaAdapter7.helper);
                    ((EasyPlexMainPlayer) viewHolder.outer.presenter).hidePanel();
                }
                break;
            }
            case 11: {
                MediaAdapter.MediaViewHolder metadata2 = (MediaAdapter.MediaViewHolder) target;
                Dialog dialog4 = (Dialog) payload;
                MediaAdapter mediaAdapter9 = metadata2.outer;
                // Same settings-then-dismiss action as cases 8 and 9, reached through the
                // adapter's context.
                Intent intent5 = new Intent(mediaAdapter9.context, SettingsActivity.class);
                mediaAdapter9.context.startActivity(intent5);
                dialog4.dismiss();
                break;
            }
            case 12: { // embed, link a resolver ou reprodução direta no player
                EpisodeAdapter.EpisodeViewHolder rangeViewHolder = (EpisodeAdapter.EpisodeViewHolder) target;
                StreamSource episodeCosts = (StreamSource) payload;
                // Same three-way choice as case 10, for episode sources.
                if (episodeCosts.getEmbed() == 1) {
                    String link2 = episodeCosts.getLink();
                    Intent intent6 = new Intent(rangeViewHolder.adapter.context, EmbedActivity.class);
                    intent6.putExtra("link", link2);
                    rangeViewHolder.adapter.context.startActivity(intent6);
                } else if (episodeCosts.getResolvable() == 1) {
                    AdPlayer callbacks2 = new AdPlayer(rangeViewHolder.adapter.context);
                    // Writes the same static AdPlayer fields as case 10, reading the settings from
                    // the adapter's presenter.
                    if (rangeViewHolder.adapter.presenter.getSettings().getExtractorKey() != null
                            && !com.applovin.impl.sdk.c.f_2.h(rangeViewHolder.adapter.presenter)) {
                        AdPlayer.apiKey = rangeViewHolder.adapter.presenter.getSettings().getApiKey();
                    }
                    AdPlayer.serverUrl = ApiConfig.serverUrl;
                    // A QualityPickerCallback for this view holder and source receives the
                    // resolution outcome.
                    callbacks2.callback = new QualityPickerCallback(rangeViewHolder, episodeCosts);
                    callbacks2.load(episodeCosts.getLink());
                } else {
                    String id2 = ((PlayerController) ((EasyPlexMainPlayer) rangeViewHolder.adapter.context).getPlayerController()).getMediaId();
                    String str4 = ((PlayerController) ((EasyPlexMainPlayer) rangeViewHolder.adapter.context).getPlayerController()).getContentType();
                    String quality2 = ((PlayerController) ((EasyPlexMainPlayer) rangeViewHolder.adapter.context).getPlayerController()).getSelectSubsText();
                    String str32_2 = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) rangeViewHolder.adapter.context).getPlayerController()).getPosterUri());
                    String name2 = ((PlayerController) ((EasyPlexMainPlayer) rangeViewHolder.adapter.context).getPlayerController()).getServerName();
                    // Unlike case 10, only id, content type, subtitle text, poster and server name
                    // come from the controller; link, server and all three DRM values come from
                    // the stream source, and the rest are null or zero.
                    rangeViewHolder.adapter.playbackRequest = MediaLinkBuilder.create(id2, null, quality2, str4, name2, episodeCosts.getLink(), str32_2, null, null, null, null, null, null, null,
                            null, null, null, episodeCosts.getServer(), null, null, null, 0, 0, null, null, 0.0F,
                            episodeCosts.getDrm(),
                            episodeCosts.getDrmUuid(),
                            episodeCosts.getDrmLicenseUri());
                    // The request is stored on the adapter and played by its context, then the
                    // adapter's loader, cast to EasyPlexMainPlayer, hides its panel.
                    EpisodeAdapter episodeAdapter6 = rangeViewHolder.adapter;
                    ((EasyPlexMainPlayer) episodeAdapter6.context).playMedia(episodeAdapter6.playbackRequest);
                    ((EasyPlexMainPlayer) rangeViewHolder.adapter.loader).hidePanel();
                }
                break;
            }
            case 13: { // reprodução do episódio conforme premium / anúncios para desbloquear
                EpisodeDetailsActivity activity2 = (EpisodeDetailsActivity) target;
                LatestEpisodes media2 = (LatestEpisodes) payload;
                // A null or empty link shows the no-stream dialog before any premium check.
                if (media2.getLink() == null || media2.getLink().isEmpty()) {
                    Dialogs.showNoStreamDialog(activity2);
                } else if (media2.getPremium().intValue() == 1 && PlaybackUtils.checkPremium(activity2.authManager) == 1) {
                    activity2.playerHelper.verify();
                    activity2.playEpisode(media2);
                } else if (activity2.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media2.getPremium().intValue() != 1
                        && PlaybackUtils.checkPremium(activity2.authManager) == 0) {
                    Dialog dialog5 = new Dialog(activity2);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and the -2 sizes below are
                    // WRAP_CONTENT.
                    dialog5.requestWindowFeature(1);
                    dialog5.setContentView(R.layout.watch_to_unlock);
                    // Not cancelable, so back presses and outside touches do not close it; only
                    // its buttons act on it.
                    dialog5.setCancelable(false);
                    WindowManager.LayoutParams a = android.support.v4.media.a_2.e(0, dialog5.getWindow());
                    android.support.v4.media.b_2.o(dialog5, a);
                    a.width = -2;
                    a.height = -2;
                    dialog5.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new RewardedAdClickListener2(activity2, media2, "serie", dialog5, 4));
                    dialog5.findViewById(R.id.text_view_go_pro)
                            .setOnClickListener(new com.stripe.android.view.u_2(activity2, dialog5, 9));
                    dialog5.findViewById(R.id.bt_close)
                            .setOnClickListener(new DismissClickListener3(dialog5, 18));
                    dialog5.show();
                    dialog5.getWindow().setAttributes(a);
                } else if (activity2.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media2.getPremium().intValue() == 0) {
                    activity2.playEpisode(media2);
                } else if (PlaybackUtils.checkPremium(activity2.authManager) == 1 && media2.getPremium().intValue() == 0) {
                    activity2.playEpisode(media2);
                } else {
                    // Every remaining combination, such as a premium episode for a non-premium
                    // user, shows the premium dialog.
                    Dialogs.showPremiumDialog(activity2);
                }
                break;
            }
            case 14: { // diálogo de denúncia
                SerieDetailsActivity activity3 = (SerieDetailsActivity) target;
                Media animeCompleted = (Media) payload;
                // Title and poster path come from the payload item and are shown in the report
                // form.
                String movieTitle = animeCompleted.getName();
                String moviePoster = animeCompleted.getPosterPath();
                Dialog dialog6 = new Dialog(activity3);
                dialog6.requestWindowFeature(1);
                dialog6.setContentView(R.layout.dialog_report);
                dialog6.setCancelable(false);
                WindowManager.LayoutParams andFinishInflating2 = android.support.v4.media.a_2.e(0, dialog6.getWindow());
                android.support.v4.media.b_2.o(dialog6, andFinishInflating2);
                // Bottom gravity with full width and height, as in case 7.
                andFinishInflating2.gravity = 80;
                andFinishInflating2.width = -1;
                andFinishInflating2.height = -1;
                EditText editText = (EditText) dialog6.findViewById(R.id.et_post);
                TextView movietitle = (TextView) dialog6.findViewById(R.id.movietitle);
                ImageView moviePosterView = (ImageView) dialog6.findViewById(R.id.image_movie_poster);
                movietitle.setText(movieTitle);
                AppUtils.loadImage(activity3, moviePosterView, moviePoster);
                dialog6.findViewById(R.id.bt_close)
                        .setOnClickListener(new CloseDialogListener(dialog6, 12));
                dialog6.findViewById(R.id.view_report)
                        .setOnClickListener(new PlayerAppClickListener(activity3, editText, movieTitle, dialog6, 4));
                dialog6.show();
                dialog6.getWindow().setAttributes(andFinishInflating2);
                dialog6.findViewById(R.id.bt_close)
                        .setOnClickListener(new DismissDialogClickListener(dialog6, 12));
                dialog6.show();
                dialog6.getWindow().setAttributes(andFinishInflating2);
                break;
            }
            case 15: { // fecha o snackbar e vai para o login
                SerieDetailsActivity activity4 = (SerieDetailsActivity) target;
                BaseTransientBottomBar snackbar = (Snackbar) payload;
                // The snackbar is dismissed before login starts, and finish removes the series
                // screen from the back stack.
                snackbar.dismiss();
                activity4.startActivity(new Intent(activity4, LoginActivity.class));
                activity4.finish();
                break;
            }
            default: {
                // Reached for every caseId outside 0 to 15, which requires a SerieDetailsActivity
                // target and a Dialog payload.
                Context outer3 = (SerieDetailsActivity) target;
                Dialog dialog7 = (Dialog) payload;
                outer3.startActivity(new Intent(outer3, SettingsActivity.class));
                dialog7.dismiss();
                break;
            }
        }
    }
}

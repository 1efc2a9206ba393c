/*
 * Handles taps on media items, menu entries and dialog buttons, branching on an action code fixed
 * at construction that decides what owner and item hold. Depending on the code, a branch opens
 * another activity with the media as an extra, or fetches details through a repository on the
 * background scheduler for an observer. Other branches toggle a favourite remotely or in local
 * storage, forward a download item to a listener or a popup menu, or build a confirmation dialog
 * for removing a history entry. Action 0 and any value outside 0 to 9 each have their own branch.
 * Only the popup-menu branch reads the clicked view.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.local.entity.Stream;
import com.valsavex.data.model.featureds.Featured;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.downloadmanager.ui.main.DownloadItem;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.settings.SettingsActivity;
import com.valsavex.ui.streaming.StreamingetailsActivity;
import com.valsavex.ui.viewmodels.StreamingDetailViewModel;

import java.util.Objects;

import com.google.android.exoplayer2.analytics.a0_2;
import disposables.DisposableBag;
import app.downloads.DownloadListAdapter;
import app.util.RxHelper;
import logging.Logger;
import app.player.ads.MediaClickObserver;
import app.player.ads.MediaAdapter2;
import app.data.repo.MediaListRepository;
import schedulers.RxSchedulers;
import app.streaming.FavoriteAddedObserver;
import app.streaming.FavoriteRemovedObserver;
import app.reactive.ActionTask;
import app.ui.listeners2.FeaturedAdapter;
import app.ui.listeners2.FeaturedDetailsObserver;
import app.ui.listeners2.MediaAdapter;
import app.ui.listeners2.MediaListAdapter;
import mainthread.MainSchedulers;
import app.stream.dialogs.MediaBinder;

public final class ItemMenuClickListener2
    implements View.OnClickListener {

    /**
     * Cast per action to a view holder, activity or listener; a type that does not match the
     * action fails with ClassCastException on click.
     */
    public final Object owner;
    /**
     * The media, history entry, featured item, download item or dialog that the chosen branch
     * works on.
     */
    public final Object item;
    public final int action;

    public ItemMenuClickListener2(Object owner, Object object, int n) {
        this.action = n;
        this.owner = owner;
        this.item = object;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            // Runs for any action outside 0 to 9. Each click creates and shows a fresh dialog for
            // the given history entry.
            default: {
                MediaBinder.StreamPlayerHandler holder = (MediaBinder.StreamPlayerHandler) this.owner;
                History history = (History) this.item;
                int marker = MediaBinder.StreamPlayerHandler.INIT_MARKER;
                Objects.requireNonNull(holder);
                Dialog dialog = new Dialog(holder.this$0.context);
                WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.e(0,
                        com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                android.support.v4.media.b_2.o(dialog, layoutParams);
                // 80 is bottom gravity and -1 is the match-parent size, so the dialog fills the
                // window and is anchored to the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
                String mediaType = history.mediaType;
                // A null media type throws NullPointerException before the dialog is shown.
                Objects.requireNonNull(mediaType);
                // Types "1" and "anime" put the series name before the title; for example,
                // serieName Show and title Episode 2 give "Show : Episode 2". Any other type shows
                // the title alone.
                if (!mediaType.equals("1") && !mediaType.equals("anime")) {
                    textView.setText(history.getTitle());
                } else {
                    textView.setText(history.serieName + " : " + history.getTitle());
                }
                // The prompt is the first string, a space, the title, and then the second string
                // with no space between the title and it.
                textView2.setText(holder.this$0.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                        + " " + history.getTitle() + holder.this$0.context.getString(R.string.from_history));
                // Deletion is delegated to ActionClickListener action 6 with the holder, the entry
                // and the dialog. The cancel and close buttons use two separate dismiss listeners.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ActionClickListener(holder, history, dialog, 6));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener(dialog, 20));
                // The layout params are set on the window after each show call.
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 14));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 9: {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.owner;
                Media media = (Media) this.item;
                // Online favourites are used only when the setting equals 1 and an access token is
                // present; otherwise the local favourites store decides.
                if (activity.settingsHolder.getSettings().getFavoriteOnline() == 1 && activity.premiumHelper.getToken().getAccessToken() != null) {
                    // The inFavorites flag and the button icon flip at once, before the request
                    // completes. The removal observer receives the activity; the add observer also
                    // receives the media.
                    if (activity.inFavorites) {
                        MediaListRepository repository = activity.dataHelper;
                        String id = media.getId();
                        repository.api.removeFavorite(id).runOn(RxSchedulers.background).deliverOn(MainSchedulers.main())
                                .observeWith(new FavoriteRemovedObserver(activity));
                        activity.inFavorites = false;
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        MediaListRepository repository = activity.dataHelper;
                        String id = media.getId();
                        repository.api.addFavorite(id).runOn(RxSchedulers.background).deliverOn(MainSchedulers.main())
                                .observeWith(new FavoriteAddedObserver(activity, media));
                        activity.inFavorites = true;
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    Stream stream = activity.stream;
                    // The media id must parse as an integer, or NumberFormatException is thrown
                    // before anything changes. Membership in the local favourites decides whether this
                    // click removes or adds.
                    if (activity.adsHelper.streamDao.exists(Integer.parseInt(media.getId()))) {
                        Object[] objectArray = new Object[0];
                        Logger.Tree tree = Logger.tree;
                        tree.debug("Removido dos favoritos", objectArray);
                        StreamingDetailViewModel viewModel = activity.detailViewModel;
                        Objects.requireNonNull(viewModel);
                        tree.debug("Serie removido dos favoritos");
                        DisposableBag disposables = viewModel.disposables;
                        // The removal is started as a background ActionTask whose handle is added
                        // to the view model's disposables. The icon and toast update right away
                        // without waiting for the task.
                        com.google.android.exoplayer2.analytics.a0_2 removeAction = new com.google.android.exoplayer2.analytics.a0_2(viewModel,
                                stream, 5);
                        disposables.add(new ActionTask(removeAction).executeOn(RxSchedulers.background).start());
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(activity, "Removido dos favoritos", Toast.LENGTH_SHORT).show();
                    } else {
                        Object[] objectArray = new Object[0];
                        Logger.Tree tree = Logger.tree;
                        tree.debug("Adicionado aos favoritos", objectArray);
                        StreamingDetailViewModel viewModel = activity.detailViewModel;
                        Objects.requireNonNull(viewModel);
                        tree.debug("Serie adicionada aos favoritos");
                        DisposableBag disposables = viewModel.disposables;
                        // Same background task pattern as the removal, built with code 9 instead
                        // of 5.
                        a0_2 addAction = new a0_2(viewModel, stream, 9);
                        disposables.add(new ActionTask(addAction).executeOn(RxSchedulers.background).start());
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(activity, "Adicionado aos favoritos", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 8: {
                MediaAdapter2.MediaViewHolder2 holder = (MediaAdapter2.MediaViewHolder2) this.owner;
                Media media = (Media) this.item;
                // Requests details for the media id, using the API key from settings, on the
                // background scheduler. RxHelper.schedule wraps the request before
                // MediaClickObserver takes the result.
                RxHelper.schedule(holder.this$0.config.getMovieDetails(String.valueOf(media.getId()),
                        holder.this$0.settings.getSettings().apiKey).runOn(RxSchedulers.background))
                        .observeWith(new MediaClickObserver(holder));
                return;
            }
            case 7: {
                // Opens settings, then dismisses the dialog passed as item. Action 1 follows the
                // same pattern from a latest-episodes holder.
                Context activity = (EasyPlexMainPlayer) this.owner;
                Dialog dialog = (Dialog) this.item;
                int marker = EasyPlexMainPlayer.INIT_MARKER;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 6: {
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) this.owner;
                Media media = (Media) this.item;
                int marker = MediaAdapter.MediaViewHolder.INIT_MARKER;
                Objects.requireNonNull(holder);
                // Actions 6 and 5 differ only in the target activity; both pass the media under
                // the "movie" extra.
                Intent intent = new Intent(holder.this$0.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.this$0.context.startActivity(intent);
                return;
            }
            case 5: {
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) this.owner;
                Media media = (Media) this.item;
                int marker = MediaAdapter.MediaViewHolder.INIT_MARKER;
                Objects.requireNonNull(holder);
                Intent intent = new Intent(holder.this$0.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.this$0.context.startActivity(intent);
                return;
            }
            case 4: {
                MediaListAdapter.DetailsScreen holder = (MediaListAdapter.DetailsScreen) this.owner;
                Featured featured = (Featured) this.item;
                // Uses the featured id rather than a media id for the details request;
                // FeaturedDetailsObserver then takes the result.
                RxHelper.schedule(holder.this$0.mediaRepository.getMovieDetails(String.valueOf(featured.getFeaturedId()),
                        holder.this$0.settingsManager.getSettings().getApiKey()).runOn(RxSchedulers.background))
                        .observeWith(new FeaturedDetailsObserver(holder));
                return;
            }
            case 3: {
                DownloadListAdapter.ItemClickListener listener = (DownloadListAdapter.ItemClickListener) this.owner;
                DownloadItem downloadItem = (DownloadItem) this.item;
                int marker = DownloadListAdapter.ClickableViewHolder.INIT_MARKER;
                // A null listener makes the click a no-op.
                if (listener != null) {
                    listener.onItemClicked(downloadItem);
                }
                return;
            }
            case 2: {
                DownloadListAdapter.ItemMenuListener listener = (DownloadListAdapter.ItemMenuListener) this.owner;
                DownloadItem downloadItem = (DownloadItem) this.item;
                int marker = DownloadListAdapter.ItemViewHolder.INIT_MARKER;
                // The popup is anchored to the clicked view and uses that view's context.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.download_item_popup);
                popupMenu.setOnMenuItemClickListener(new com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2(listener,
                        downloadItem, 7));
                popupMenu.show();
                return;
            }
            case 1: {
                app.ui.listeners2.LatestEpisodesAdapter.ViewHolder holder = (app.ui.listeners2.LatestEpisodesAdapter.ViewHolder) this.owner;
                Dialog dialog = (Dialog) this.item;
                holder.this$0.context.startActivity(new Intent(holder.this$0.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            case 0:
        }
        // Reached only by action 0, whose empty case leaves the switch. This holder is the
        // MediaAdapter type from this package, not the imported one, yet it opens the same anime
        // details screen as action 6.
        app.ui.listeners.MediaAdapter.MediaViewHolder holder = (app.ui.listeners.MediaAdapter.MediaViewHolder) this.owner;
        Media media = (Media) this.item;
        Objects.requireNonNull(holder);
        Intent intent = new Intent(holder.this$0.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.this$0.context.startActivity(intent);
    }
}

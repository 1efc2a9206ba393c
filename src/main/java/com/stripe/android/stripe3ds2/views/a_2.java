/*
 * Routes view clicks from many screens through one View.OnClickListener. The constructor stores a
 * target, a data object and caseIndex, and onClick casts target and data to the types that case
 * expects, then runs that case's handler. Most cases build an Intent that carries the Media under
 * the "movie" extra to open a details screen, or open an external view. Case 7 builds a comments
 * dialog, or a login snackbar that reuses this class with case 8 to dismiss itself and go to
 * login. Any caseIndex outside 0–9 runs the default cast-queue handler, and a mismatched
 * target/data pair fails with ClassCastException only when clicked.
 */
package com.stripe.android.stripe3ds2.views;

import app.ui.listeners2.DialogDismissListener;
import app.ui.listeners2.MediaListAdapter2;
import app.ui.listeners2.MediaListAdapter;
import app.ui.listeners2.SelectedMediaAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners2.GenreAdapter;

import cast.CastMember;

import com.google.android.exoplayer2.analytics.b0_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.featureds.Featured;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.casts.CastDetailsActivity;
import com.valsavex.ui.login.LoginActivity;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import ui.events.CommentAdapter;

import details.CommentsObserver;

import app.favourites.PlayerAdClickListener;


import app.playback2.StreamHandlers;

import app.main.AppUtils;
import app.main.Dialogs;
import app.main.GridSpacingItemDecoration;
import app.main.NetworkUtils;

// Shared click listener; caseIndex selects which handler runs.
public final class a_2 implements View.OnClickListener
{
    /**
     * Fixed at construction. The values 0 to 9 pick the explicit cases, and any other value,
     * negatives included, runs the default branch.
     */
    public final int caseIndex;

    /**
     * Untyped so that one class can serve every case. Each case casts target and data to its own
     * pair of types, so callers must pass them in the order that case expects.
     */
    public final Object target, data;

    @Override final public void onClick(View view)
    {
        switch(this.caseIndex)
        {
            // Delegates to a static ChallengeActivity method with the button, the activity and the
            // clicked view; this is the only case that uses the clicked view.
            case 0: ChallengeActivity.n((ThreeDS2Button) this.target, (ChallengeActivity) this.data, view); break;
            case 1:

                // Trailer click: target is the anime details activity, and data is the Media whose
                // trailer fields are forwarded.
                AnimeDetailsActivity activity_1 = (AnimeDetailsActivity) this.target;
                Media media_1 = (Media) this.data;

                // The "wifi_check" setting blocks playback on a mobile connection
                if (activity_1.sharedPreferences.getBoolean("wifi_check", false)
                        && NetworkUtils.isNotOnWifi(activity_1)) {
                    // Reached only when wifi_check is true and NetworkUtils reports no Wi-Fi. A
                    // missing setting reads as false, so by default the trailer starts.
                    Dialogs.showWifiDialog(activity_1);
                } else {
                    // Passes both the trailer id and the trailer URL, together with the activity's
                    // settingsManager; no choice between them is made here.
                    AppUtils.startTrailer(
                            activity_1,
                            media_1.getTrailerId(),
                            media_1.getName(),
                            media_1.getBackdropPath(),
                            activity_1.settingsManager,
                            media_1.getTrailerUrl()
                    );
                }

                break;

            case 2:

                CastDetailsActivity context = (CastDetailsActivity) this.target;
                CastMember castMember = (CastMember) this.data;

                // A null handle shows a short toast instead. An empty handle is not checked and
                // still builds a profile address with nothing after the slash.
                if(castMember.getTwitter() != null) {
                    // ACTION_VIEW lets the system pick a browser or app for the Twitter profile
                    // built from the stored handle.
                    context.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://twitter.com/" + castMember.getTwitter()
                            )
                    ));
                } else {
                    Toast.makeText(
                            context,
                            "Twitter não encontrado",
                            Toast.LENGTH_SHORT
                    ).show();
                }

                break;

            case 3:

                // Series item click from SelectedMediaAdapter. The launch uses the adapter's
                // context, not the clicked view.
                SelectedMediaAdapter.SelectedMediaViewHolder selectedMediaViewHolder =
                        (SelectedMediaAdapter.SelectedMediaViewHolder) this.target;
                Media media_2 = (Media) this.data;

                Intent intentSeries = new Intent(
                        selectedMediaViewHolder.adapter.context,
                        SerieDetailsActivity.class
                );
                // The Media goes under the key "movie" even for a series; every details launch in
                // this class uses that same key.
                intentSeries.putExtra("movie", media_2);
                selectedMediaViewHolder.adapter.context.startActivity(intentSeries);

                break;

            case 4:

                MediaListAdapter.DetailsScreen detailsScreen =
                        (MediaListAdapter.DetailsScreen) this.target;
                final Featured featured = (Featured) this.data;

                // A null or empty link falls back to a fixed home address, so every click on this
                // item starts an ACTION_VIEW intent.
                if(featured.getLink() != null && !featured.getLink().isEmpty()) {
                    detailsScreen.adapter.context.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(featured.getLink())
                    ));
                } else {
                    detailsScreen.adapter.context.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://streaming.example/home")
                    ));
                }

                break;

            case 5:

                // Same series launch as case 3, reached through MediaListAdapter2's view holder
                // instead.
                MediaListAdapter2.MediaViewHolder mediaViewHolder =
                        (MediaListAdapter2.MediaViewHolder) this.target;
                Media media_3 = (Media) this.data;

                Intent intentSeries2 = new Intent(
                        mediaViewHolder.adapter.context,
                        SerieDetailsActivity.class
                );
                intentSeries2.putExtra("movie", media_3);
                mediaViewHolder.adapter.context.startActivity(intentSeries2);

                break;

            case 6:

                GenreAdapter browseItemClickListener = (GenreAdapter) this.target;
                Media media_4 = (Media) this.data;

                // Type strings are matched exactly and in lower case here. Calling equals on the
                // literal means a null type is safe, and any unmatched type launches nothing.
                if ("anime".equals(media_4.getType())) {

                    Intent intentAnime = new Intent(
                            browseItemClickListener.context,
                            AnimeDetailsActivity.class
                    );
                    intentAnime.putExtra("movie", media_4);
                    browseItemClickListener.context.startActivity(intentAnime);

                }
                else if ("serie".equals(media_4.getType())) {
                    Intent intentseries = new Intent(
                            browseItemClickListener.context,
                            SerieDetailsActivity.class
                    );
                    intentseries.putExtra("movie", media_4);
                    browseItemClickListener.context.startActivity(intentseries);
                }
                else if ("movie".equals(media_4.getType())) {
                    Intent intentAnime = new Intent(
                            browseItemClickListener.context,
                            MovieDetailsActivity.class
                    );
                    intentAnime.putExtra("movie", media_4);
                    browseItemClickListener.context.startActivity(intentAnime);
                }

                break;

            case 7:

                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                Media media_5 = (Media) this.data;

                // A non-null access token counts as logged in and opens the comments dialog;
                // otherwise a login snackbar appears. getToken() itself must not return null here.
                if (movieDetailsActivity.authManager.getToken().getAccessToken() != null) {

                    String movieId = media_5.getId();
                    // A fresh CommentAdapter replaces any earlier one on the activity each time
                    // the dialog is opened.
                    movieDetailsActivity.commentsAdapter = new CommentAdapter();
                    final Dialog dialog = new Dialog(movieDetailsActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_comments);
                    // Not cancelable, so back presses and outside taps leave it open; bt_close
                    // gets a dismiss listener further down.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams WMLP = android.support.v4.media.a_2.e(0, dialog.getWindow());
                    android.support.v4.media.b_2.o(dialog, WMLP);
                    // Full width and height, anchored to the bottom. The values reach the window
                    // through setAttributes after show().
                    WMLP.gravity = Gravity.BOTTOM;
                    WMLP.width = WindowManager.LayoutParams.MATCH_PARENT;
                    WMLP.height = WindowManager.LayoutParams.MATCH_PARENT;

                    final RecyclerView recyclerView =
                            dialog.findViewById(R.id.rv_comments);

                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(
                            movieDetailsActivity,
                            LinearLayoutManager.VERTICAL,
                            false
                    ));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(movieDetailsActivity, 0)));

                    final TextView comment_total =
                            dialog.findViewById(R.id.comment_total);
                    final FloatingActionButton add_comment_btn =
                            dialog.findViewById(R.id.add_comment_btn);
                    final EditText commentMessage =
                            dialog.findViewById(R.id.comment_message);
                    final LinearLayout no_comment_found =
                            dialog.findViewById(R.id.no_comment_found);

                    movieDetailsActivity.commentsAdapter.deleteListener =
                            new b0_2(movieDetailsActivity, movieId, 6);

                    // Integer.parseInt throws NumberFormatException if the Media id is null or not
                    // numeric, and this happens before the dialog is shown. For example, the id
                    // "42" loads comments for 42.
                    movieDetailsActivity.viewModel.loadComments(Integer.parseInt(movieId));
                    final CommentsObserver commentsObserver = new CommentsObserver(
                            movieDetailsActivity,
                            recyclerView,
                            no_comment_found,
                            comment_total,
                            add_comment_btn,
                            commentMessage,
                            movieId
                    );
                    // Observes with the activity as lifecycle owner. The dismiss listener removes
                    // this observer, so a closed dialog's views stop receiving comment updates.
                    movieDetailsActivity.viewModel.comments.observe(movieDetailsActivity, commentsObserver);
                    dialog.setOnDismissListener(dialogInterface ->
                            movieDetailsActivity.viewModel.comments.removeObserver(commentsObserver));

                    dialog.show();
                    dialog.getWindow().setAttributes(WMLP);

                    View closeButton = dialog.findViewById(R.id.bt_close);
                    closeButton.setOnClickListener(new DialogDismissListener(dialog, 3));

                    dialog.show();
                    dialog.getWindow().setAttributes(WMLP);
                } else {
                    // The snackbar has empty text and LENGTH_LONG; its visible content is the
                    // inflated snackbar_login view added below at index 0.
                    final Snackbar mSnackBar = Snackbar.make(
                            movieDetailsActivity.binding.rootLayout,
                            "", Snackbar.LENGTH_LONG
                    );

                    int color = Color.TRANSPARENT;

                    final View snackView = movieDetailsActivity.getLayoutInflater().inflate(
                            R.layout.snackbar_login, null
                    );
                    final Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) mSnackBar.getView();
                    // A transparent background and zero padding let the custom view fill the
                    // snackbar area without the default styling.
                    layout.setBackgroundColor(color);
                    layout.setPadding(0, 0, 0, 0);

                    final View tv = snackView.findViewById(R.id.tv_undo);
                    // Reuses this class with case 8 and passes the snackbar as data, so that click
                    // can dismiss it.
                    tv.setOnClickListener(new a_2(movieDetailsActivity,
                            mSnackBar, 8));

                    //add the custom view
                    layout.addView(snackView, 0);
                    mSnackBar.show();
                }

                break;

            case 8:

                MovieDetailsActivity movieDetailsActivity2 = (MovieDetailsActivity) this.target;
                BaseTransientBottomBar snackbar = (Snackbar) this.data;

                // Dismisses the snackbar, opens LoginActivity, then finishes this details
                // activity, so going back does not return to it.
                snackbar.dismiss();
                movieDetailsActivity2.startActivity(new Intent(
                        movieDetailsActivity2,
                        LoginActivity.class
                ));
                movieDetailsActivity2.finish();

                break;

            case 9:

                // Remove-from-history click: builds a confirmation dialog for the Media with the
                // favourites adapter's context.
                app.favourites.MediaListAdapter.MediaViewHolder mediaViewHolder2 =
                        (app.favourites.MediaListAdapter.MediaViewHolder) this.target;
                Media media_6 = (Media) this.data;

                final Dialog dialog = new Dialog(mediaViewHolder2.adapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog.setCancelable(false);
                WindowManager.LayoutParams WMLP = android.support.v4.media.a_2.e(0, dialog.getWindow());
                android.support.v4.media.b_2.o(dialog, WMLP);
                WMLP.gravity = Gravity.BOTTOM;
                WMLP.width = WindowManager.LayoutParams.MATCH_PARENT;
                WMLP.height = WindowManager.LayoutParams.MATCH_PARENT;

                TextView title = dialog.findViewById(R.id.movietitle);
                TextView overview = (TextView) dialog.findViewById(R.id.text_overview_label);
                title.setText(media_6.getTitle());
                // The message is the confirmation string, one space, the title, then the
                // from-history string appended with no separator.
                overview.setText(mediaViewHolder2.adapter.context.getString(
                        R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media_6.getTitle()
                        + mediaViewHolder2.adapter.context.getString(R.string.from_history));

                // The delete button hands the holder, the Media and the dialog to
                // PlayerAdClickListener with case 0; cancel and close get dismiss listeners.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(
                        new PlayerAdClickListener(mediaViewHolder2, media_6, dialog, 0)
                );

                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(
                        new DialogDismissListener(dialog, 5)
                );

                dialog.show();
                dialog.getWindow().setAttributes(WMLP);

                View closeButton = dialog.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new app.ui.listeners.DismissClickListener3(dialog, 12));
                dialog.show();
                dialog.getWindow().setAttributes(WMLP);

                break;

            default:

                // Default case: a cast-queue item click. Every caseIndex not listed above lands
                // here, so the target must be a CastQueueHolder.
                StreamHandlers.CastQueueHolder holder =
                        (StreamHandlers.CastQueueHolder) this.target;
                Media mediaItem = (Media) this.data;

                // Types here are capitalised ("Anime", "Streaming", "Movie", "Serie"), unlike the
                // lower-case checks in case 6. A null or unmatched type starts nothing.
                if ("Anime".equals(mediaItem.getType())) {

                    Intent intent = new Intent(
                            holder.streamHandlers.context,
                            AnimeDetailsActivity.class
                    );
                    intent.putExtra("movie", mediaItem);
                    holder.streamHandlers.context.startActivity(intent);

                }
                else if ("Streaming".equals(mediaItem.getType())) {

                    Intent intent = new Intent(
                            holder.streamHandlers.context,
                            StreamingetailsActivity.class
                    );
                    intent.putExtra("movie", mediaItem);
                    holder.streamHandlers.context.startActivity(intent);

                }
                else if ("Movie".equals(mediaItem.getType())) {

                    Intent intent = new Intent(
                            holder.streamHandlers.context,
                            MovieDetailsActivity.class
                    );
                    intent.putExtra("movie", mediaItem);
                    holder.streamHandlers.context.startActivity(intent);

                }
                else if ("Serie".equals(mediaItem.getType())) {

                    Intent intent = new Intent(
                            holder.streamHandlers.context,
                            SerieDetailsActivity.class
                    );
                    intent.putExtra("movie", mediaItem);
                    holder.streamHandlers.context.startActivity(intent);

                }
        }
    }

    /**
     * Arguments are stored as given, with no check. A wrong pairing shows up only as a
     * ClassCastException on click.
     */
    public a_2(Object target, Object data, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.target = target;
        this.data = data;
    }
}

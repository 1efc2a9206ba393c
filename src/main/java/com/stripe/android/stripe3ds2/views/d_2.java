/*
 * LiveData observer shared by many screens. The constructor stores an owner and caseIndex, and
 * onChanged casts both the owner and the emitted value per case, then fills that screen. The cases
 * cover cast-detail social links, browse list updates, genre spinner setup, a horizontal cast
 * list, streaming favourites, a payment result dialog and a plans dialog. The default case,
 * reached by any index outside 0–8, fills the trailer preview screen. Several cases attach click
 * listeners that also dispatch by case number, such as a_2 case 2 for the Twitter link.
 */
package com.stripe.android.stripe3ds2.views;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.Resource;

import ui.browse.NetworkSelectionListener;
import ui.browse.GenresFragment;
import ui.browse.GenreSelectionListener;
import ui.browse.SortOptionListener;

import cast.CastMember;

import challenge.ChallengeViewModel;

import app.clicks.DialogClickListener;
import app.clicks.DialogClickRouter;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.GenresByID;
import com.valsavex.ui.casts.CastDetailsActivity;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.payment.Payment;
import com.valsavex.ui.settings.SettingsActivity;
import com.valsavex.ui.trailer.TrailerPreviewActivity;

import ads.AdSource;

import app.seasons.EpisodeAdapter;

import app.favourites.StreamingFavouritesFragment;

import java.util.List;


import app.ui.listeners.DismissDialogClickListener;

import app.plans.PlansAdapter;

import app.main.AppUtils;
import app.main.Dialogs;
import app.main.GridSpacingItemDecoration;

import v4.ItemList;

// Shared observer; caseIndex selects which handler runs.
public final class d_2 implements Observer
{
    public final int caseIndex;

    /**
     * Each constructor call must pair the owner type with the caseIndex that casts to it.
     */
    public final Object owner;

    @Override public final void onChanged(Object data)
    {
        switch(this.caseIndex)
        {
            case 0: ChallengeActivity.k((ChallengeViewModel) this.owner, data); break;

            case 1:

                final CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.owner;
                CastMember member = (CastMember) data;

                // Each social button gets a listener holding the activity and the member. Twitter
                // uses a_2 case 2, which opens the handle or shows a toast when it is null.
                castDetailsActivity.binding.twitter.setOnClickListener(
                        new a_2(castDetailsActivity, member, 2)
                );
                castDetailsActivity.binding.facebook.setOnClickListener(
                        new DialogClickRouter(castDetailsActivity, member, 2)
                );
                castDetailsActivity.binding.instagram.setOnClickListener(
                        new app.adapters.ActionClickListener(
                                castDetailsActivity,
                                member,
                                0
                        )
                );
                // The progress bar is hidden and the details shown only after the listeners are
                // attached, so the buttons work as soon as they are visible.
                castDetailsActivity.binding.progressBar.setVisibility(View.GONE);
                castDetailsActivity.binding.itemDetailContainer.setVisibility(View.VISIBLE);

                break;

            case 2:

                NetworkSelectionListener browseSectionListener = (NetworkSelectionListener) this.owner;
                ItemList itemList = (ItemList) data;

                // Same update as c_2 case 1: the ItemList is submitted to the fragment's adapter.
                browseSectionListener.fragment.adapter.submitList(itemList);

                break;

            case 3:

                SortOptionListener sortOptionListener = (SortOptionListener) this.owner;
                ItemList list = (ItemList) data;

                sortOptionListener.fragment.adapter.submitList(list);

                break;

            case 4:

                GenresFragment genreBrowseFragment = (GenresFragment) this.owner;
                GenresByID genresByID = (GenresByID) data;

                // When what b() returns is empty, noMoviesLayout is shown and the spinner is left
                // untouched. Otherwise the layout is hidden and the spinner gets those items and a
                // GenreSelectionListener.
                if(!genresByID.b().isEmpty()) {
                    genreBrowseFragment.binding.noMoviesLayout.setVisibility(View.GONE);
                    genreBrowseFragment.binding.planetsSpinner.setItem(genresByID.b());
                    genreBrowseFragment.binding.planetsSpinner.setOnItemSelectedListener(
                            new GenreSelectionListener(genreBrowseFragment)
                    );
                } else {
                    genreBrowseFragment.binding.noMoviesLayout.setVisibility(View.VISIBLE);
                }

                break;

            case 5:

                final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.owner;
                AdSource castMember = (AdSource) data;

                // A new EpisodeAdapter replaces castAdapter on every emission, and its cast list
                // comes from the AdSource value.
                movieDetailsActivity.castAdapter = new EpisodeAdapter(
                        movieDetailsActivity.settingsManager,
                        movieDetailsActivity,
                        false
                );
                movieDetailsActivity.castAdapter.setCast(castMember.getCasts());

                movieDetailsActivity.binding.castRecyclerView.setAdapter(movieDetailsActivity.castAdapter);
                movieDetailsActivity.binding.castRecyclerView.setHasFixedSize(true);
                movieDetailsActivity.binding.castRecyclerView.setNestedScrollingEnabled(false);
                // A horizontal layout makes cast entries scroll sideways.
                movieDetailsActivity.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(
                        movieDetailsActivity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                ));
                // addItemDecoration appends, so each emission adds one more decoration to the same
                // RecyclerView.
                movieDetailsActivity.binding.castRecyclerView.addItemDecoration(new GridSpacingItemDecoration(
                        1,
                        AppUtils.dpToPx(movieDetailsActivity, 0)
                ));

                break;

            case 6:

                StreamingFavouritesFragment streamingFavouritesFragment =
                        (StreamingFavouritesFragment)this.owner;
                List<com.valsavex.data.local.entity.Stream> mediaList = (List<com.valsavex.data.local.entity.Stream>) data;

                // The adapter is attached before its items and context are set;
                // notifyDataSetChanged then redraws it with the new list.
                streamingFavouritesFragment.binding.recyclerView.setAdapter(
                        streamingFavouritesFragment.streamAdapter
                );
                streamingFavouritesFragment.streamAdapter.items = mediaList;
                streamingFavouritesFragment.streamAdapter.context =
                        streamingFavouritesFragment.requireActivity();
                streamingFavouritesFragment.streamAdapter.notifyDataSetChanged();
                streamingFavouritesFragment.binding.recyclerView.setEmptyView(
                        streamingFavouritesFragment.binding.emptyView
                );

                break;

            case 7:

                final Payment payment = (Payment) this.owner;
                Resource resource = (Resource) data;

                // On SUCCESS the form and loader are hidden and a success dialog opens. On any
                // other status the form is shown again, the loader is hidden and the error dialog
                // appears.
                if(resource.status == Resource.Status.SUCCESS)
                {
                    payment.formContainer.setVisibility(View.GONE);
                    payment.loader.setVisibility(View.GONE);

                    final Dialog dialog = new Dialog(payment);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams WMLP =
                            android.support.v4.media.a_2.e(0, dialog.getWindow());
                    android.support.v4.media.b_2.o(dialog, WMLP);
                    WMLP.gravity = Gravity.BOTTOM;
                    WMLP.width = WindowManager.LayoutParams.MATCH_PARENT;
                    WMLP.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(
                            new com.stripe.android.view.s(payment, 3)
                    );
                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setAttributes(WMLP);
                    View closeButton = dialog.findViewById(R.id.bt_close);
                    // Close uses DialogClickListener case 7 with the payment activity;
                    // start-watching uses a separate listener built from the same activity.
                    closeButton.setOnClickListener(
                            new DialogClickListener(payment, 7)
                    );
                    dialog.show();
                    window.setAttributes(WMLP);
                } else {
                    payment.formContainer.setVisibility(View.VISIBLE);
                    payment.loader.setVisibility(View.GONE);
                    Dialogs.showPaymentErrorDialog(payment);
                }

                break;

            case 8:

                SettingsActivity settingsActivity = (SettingsActivity) this.owner;
                AdSource adSource = (AdSource) data;

                final Dialog dialog = new Dialog(settingsActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_plans_display);
                // Cancelable, unlike the payment dialogs, so back presses and outside taps also
                // close the plans dialog.
                dialog.setCancelable(true);
                final WindowManager.LayoutParams WMLP = android.support.v4.media.a_2.e(0, dialog.getWindow());
                android.support.v4.media.b_2.o(dialog, WMLP);
                WMLP.gravity = Gravity.BOTTOM;
                WMLP.width = WindowManager.LayoutParams.MATCH_PARENT;
                WMLP.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter plansAdapter = new PlansAdapter();
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(
                        settingsActivity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                ));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(
                        1,
                        AppUtils.dpToPx(settingsActivity, 0)
                ));
                // The adapter is attached first; setItems then fills it with the AdSource plans
                // and the activity's authManager.
                recyclerView.setAdapter(plansAdapter);
                plansAdapter.setItems(adSource.getPlans(), settingsActivity.authManager);
                final View closeButton = dialog.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new DismissDialogClickListener(dialog, 13));
                dialog.show();
                final Window window = dialog.getWindow();
                window.setAttributes(WMLP);

                break;

            default:

                TrailerPreviewActivity trailerPreviewActivity =
                        (TrailerPreviewActivity) this.owner;
                Media media = (Media) data;

                // The trailer source picks the loader. "All" passes the id, title, backdrop and
                // URL to loadTrailers. "Youtube" with a non-empty id loads by id with true.
                // Otherwise a non-empty URL loads with false, and with neither the no-trailer
                // dialog appears. For example, "Youtube" with an empty id but a URL set takes the
                // URL branch. getTrailerSource() must not be null, because equals is called on it.
                if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("All")) {
                    trailerPreviewActivity.loadTrailers(
                            media.getTrailerId(),
                            media.getTitle(),
                            media.getBackdropPath(),
                            media.getTrailerUrl()
                    );
                }
                else if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("Youtube") &&
                        media.getTrailerId() != null && !media.getTrailerId().isEmpty())
                {
                    trailerPreviewActivity.loadTrailer(
                            media.getTrailerId(),
                            media.getName(),
                            media.getBackdropPath(),
                            true
                    );
                }
                else if (media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty())
                {
                    trailerPreviewActivity.loadTrailer(
                            media.getTrailerUrl(),
                            media.getName(),
                            media.getBackdropPath(),
                            false
                    );
                }
                else {
                    Dialogs.showNoTrailerDialog(trailerPreviewActivity);
                }
                // Poster, title, overview, genres, controls, close button and media binding are
                // set after every trailer branch, including the no-trailer dialog.
                trailerPreviewActivity.loadPoster(media.getPosterPath());
                trailerPreviewActivity.loadTitle(media.getName());
                trailerPreviewActivity.loadOverview(media.getOverview());
                trailerPreviewActivity.loadGenres(media.getGenres());
                trailerPreviewActivity.initPlayerControls();
                trailerPreviewActivity.initCloseButton();
                trailerPreviewActivity.bindMedia(media);
        }
    }

    /**
     * Stores both values unchecked; a wrong owner type fails at the first emission.
     */
    public d_2(Object owner, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }
}

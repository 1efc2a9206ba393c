/*
 * LiveData observer shared by several screens. The constructor stores an owner and caseIndex, and
 * onChanged casts the owner and the emitted value to the types that case expects. Cases 1 and 2
 * submit an ItemList to a browse fragment's adapter. Cases 3 and 4 load favourites into an adapter
 * and attach it with an empty view. Any index other than 0–4 runs the payment branch, which reacts
 * to a Resource with a success or error dialog.
 */
package com.stripe.android.stripe3ds2.views;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import api.Resource;

import model.LoginAction;

import ui.browse.NetworkSelectionListener;
import ui.browse.SortOptionListener;

import challenge.ChallengeViewModel;

import app.clicks.CastClickListener;
import app.clicks.SafeClickListener;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.payment.PaymentPaypal;

import app.favourites.FavouriteMoviesFragment;
import app.favourites.FavouriteSeriesFragment;

import java.util.List;

import app.main.Dialogs;

import v4.ItemList;

// Shared observer; caseIndex selects which handler runs.
public final class c_2 implements Observer
{
    public final int caseIndex;

    /**
     * Cast per case, so an owner of the wrong type fails only when the first value arrives, not at
     * construction.
     */
    public final Object owner;

    @Override final public void onChanged(Object data)
    {
        switch(this.caseIndex)
        {
            case 0: ChallengeActivity.m((ChallengeViewModel) this.owner, data); break;

            case 1:

                NetworkSelectionListener browseSectionListener = (NetworkSelectionListener) this.owner;
                ItemList movieItemList = (ItemList) data;

                // The ItemList replaces the adapter's contents through submitList; no other view
                // setup happens in this case.
                browseSectionListener.fragment.adapter.submitList(movieItemList);

                break;

            case 2:

                SortOptionListener sortOptionListener = (SortOptionListener) this.owner;
                ItemList itemList = (ItemList) data;

                sortOptionListener.fragment.adapter.submitList(itemList);

                break;

            case 3:

                FavouriteMoviesFragment favouriteMoviesFragment = (FavouriteMoviesFragment) this.owner;
                LoginAction action = (LoginAction) data;

                // Items come from the LoginAction's media. Context and listener are set again on
                // each emission before notifyDataSetChanged, so the adapter is complete before it
                // is attached.
                favouriteMoviesFragment.adapter.items = action.getMedia();
                favouriteMoviesFragment.adapter.context =
                        favouriteMoviesFragment.requireActivity();
                favouriteMoviesFragment.adapter.listener = favouriteMoviesFragment;
                favouriteMoviesFragment.adapter.notifyDataSetChanged();
                favouriteMoviesFragment.binding.recyclerView.setAdapter(
                        favouriteMoviesFragment.adapter
                );
                favouriteMoviesFragment.binding.recyclerView.setEmptyView(
                        favouriteMoviesFragment.binding.emptyView
                );

                break;

            case 4:

                FavouriteSeriesFragment favouriteSeriesFragment = (FavouriteSeriesFragment) this.owner;
                List<com.valsavex.data.local.entity.Series> mediaItems = (List<com.valsavex.data.local.entity.Series>) data;

                // The emitted value is used directly as a List of Series through an unchecked
                // cast. Unlike case 3, no listener is assigned.
                favouriteSeriesFragment.seriesAdapter.items = mediaItems;
                favouriteSeriesFragment.seriesAdapter.context =
                        favouriteSeriesFragment.requireActivity();
                favouriteSeriesFragment.seriesAdapter.notifyDataSetChanged();
                favouriteSeriesFragment.binding.recyclerView.setAdapter(
                        favouriteSeriesFragment.seriesAdapter
                );
                favouriteSeriesFragment.binding.recyclerView.setEmptyView(
                        favouriteSeriesFragment.binding.emptyView
                );

                break;

            default:

                final PaymentPaypal payment = (PaymentPaypal) this.owner;
                Resource resource = (Resource) data;

                // Only SUCCESS opens the success dialog. Every other status hides the loader and
                // shows the payment error dialog.
                if(resource.status == Resource.Status.SUCCESS)
                {
                    payment.loader.setVisibility(View.GONE);

                    final Dialog dialog = new Dialog(payment);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Not cancelable, so the dialog closes only through its button listeners.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams WMLP =
                            android.support.v4.media.a_2.e(0, dialog.getWindow());
                    android.support.v4.media.b_2.o(dialog, WMLP);
                    WMLP.gravity = Gravity.BOTTOM;
                    WMLP.width = WindowManager.LayoutParams.MATCH_PARENT;
                    WMLP.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(
                            new SafeClickListener(payment, 6)
                    );
                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setAttributes(WMLP);
                    View closeButton = dialog.findViewById(R.id.bt_close);
                    closeButton.setOnClickListener(
                            new CastClickListener(payment, 5)
                    );
                    dialog.show();
                    window.setAttributes(WMLP);
                } else {
                    payment.loader.setVisibility(View.GONE);
                    Dialogs.showPaymentErrorDialog(payment);
                }
        }
    }

    /**
     * Neither the owner type nor caseIndex is checked here.
     */
    public c_2(Object owner, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }
}

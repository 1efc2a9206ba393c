package app.ui.listeners2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The home's list with ad rows; an ad row's dialog sends the user to the settings
 * (ActionClickListener2 kind 1).
 */
public abstract class HomeAdapter extends RecyclerView.Adapter {
    public Context context;

    public final class ViewHolder {
        public final HomeAdapter outer = HomeAdapter.this;
    }
}

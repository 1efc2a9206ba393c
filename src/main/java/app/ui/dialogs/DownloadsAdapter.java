package app.ui.dialogs;

import androidx.recyclerview.widget.RecyclerView;

import app.data.repo.MediaRepository;

/**
 * The downloaded titles list: a row looks its title up in the local downloads and offers the file
 * to the players (DialogClickListener kind 0), sending the app's User-Agent with it.
 */
public abstract class DownloadsAdapter extends RecyclerView.Adapter {
    public MediaRepository repository;
    public String userAgent;

    public final class ViewHolder {
        public final DownloadsAdapter this$0 = DownloadsAdapter.this;
    }
}

package app.ui.servers;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.Media;

import client.ApiClient;

/**
 * A title's list of stream servers: a row's link goes to the external-player choice with the
 * title and the app's settings (DialogOptionClickListener kind 2).
 */
public abstract class StreamServerAdapter extends RecyclerView.Adapter {
    public Context context;
    public Media media;
    public ApiClient settingsManager;

    public final class ServerViewHolder {
        public final StreamServerAdapter this$0 = StreamServerAdapter.this;
    }
}

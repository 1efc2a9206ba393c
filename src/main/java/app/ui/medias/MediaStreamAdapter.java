package app.ui.medias;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.SettingsManager;

/**
 * A list of titles whose row looks up the title's stream link and hands its first video to the
 * external-player choice with the app's settings (DialogOptionClickListener default kind).
 */
public abstract class MediaStreamAdapter extends RecyclerView.Adapter {
    public Context context;
    public SettingsManager settingsManager;

    public final class StreamViewHolder {
        public final MediaStreamAdapter this$0 = MediaStreamAdapter.this;

        public final class StreamLinkObserver {
            public final StreamViewHolder this$1 = StreamViewHolder.this;
        }
    }
}

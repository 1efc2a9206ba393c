package app.stream.dialogs;

import com.valsavex.data.local.entity.History;

/**
 * A movie pick of a history row: the server list callback it came from (clicker, callback) and
 * the row.
 */
public final class MediaClickHolder {

    public final MediaSelectionCallback clicker;
    public final MediaSelectionCallback callback;
    public final MediaBinder.StreamPlayerHandler handler;
    public final History history;

    public MediaClickHolder(MediaSelectionCallback clicker, History history) {
        this.clicker = clicker;
        this.callback = clicker;
        this.handler = clicker.handler;
        this.history = history;
    }
}

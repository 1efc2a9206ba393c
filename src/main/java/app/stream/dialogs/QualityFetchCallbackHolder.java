package app.stream.dialogs;

import com.valsavex.data.local.entity.History;

/**
 * The history row a resolved episode link belongs to, for the quality callbacks
 * (QualityListCallback, QualityFetchCallback). handler, parent, owner and this$1 are the same
 * row.
 */
public final class QualityFetchCallbackHolder {

    public final MediaBinder.StreamPlayerHandler handler;
    public final MediaBinder.StreamPlayerHandler parent;
    public final MediaBinder.StreamPlayerHandler owner;
    public final MediaBinder.StreamPlayerHandler this$1;
    public final History history;

    public QualityFetchCallbackHolder(MediaBinder.StreamPlayerHandler handler, History history) {
        this.handler = handler;
        this.parent = handler;
        this.owner = handler;
        this.this$1 = handler;
        this.history = history;
    }

    /** A source pick that casts: the row it belongs to. */
    public static final class CastObserver {
        public final MediaBinder.StreamPlayerHandler parent;

        public CastObserver(MediaBinder.StreamPlayerHandler parent) {
            this.parent = parent;
        }
    }

    /** A source pick that downloads: the row it belongs to. */
    public static final class DownloadObserver {
        public final MediaBinder.StreamPlayerHandler parent;

        public DownloadObserver(MediaBinder.StreamPlayerHandler parent) {
            this.parent = parent;
        }
    }
}

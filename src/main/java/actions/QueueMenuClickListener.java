package actions;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.ui.dialogs.CastQueueMenuListener;

/**
 * The Cast popup of the live-stream details screen (kind 3): puts the stream on the connected
 * device's queue as the chosen entry says (play now, play next or add to queue), as
 * CastQueueMenuListener kind 0 does.
 */
public final class QueueMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final Object owner;
    public final Object mediaInfo;
    public final Object remoteClient;
    public final int kind;

    public QueueMenuClickListener(Object owner, Object mediaInfo, Object remoteClient, int kind) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return new CastQueueMenuListener(owner, mediaInfo, remoteClient, 0).onMenuItemClick(menuItem);
    }
}

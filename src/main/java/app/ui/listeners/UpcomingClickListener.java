package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valsavex.data.model.upcoming.Upcoming;
import com.valsavex.ui.streaming.StreamingetailsActivity;
import com.valsavex.ui.upcoming.UpcomingTitlesActivity;

import app.main.AppUtils;
import app.ui.dialogs.DialogClickListener;

/**
 * The kind picks the caller. Kind 2: the "watch ads to play" button of a player list row's unlock
 * dialog (MediaPlayObserver) shows the settings' ad, then plays the media (DialogClickListener
 * kind 5). Kind 4: the Web Video Cast row of the live stream page's player sheet hands the link
 * to Web Video Cast, then hides the sheet. Kind 5: a row of the upcoming list opens the title's
 * trailer screen with the title as the extra "upcoming".
 */
public final class UpcomingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;
    public final Object context;

    public UpcomingClickListener(Object holder, Object item, Object context, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                new DialogClickListener(holder, item, context, 5).onClick(view);
                break;
            }
            case 4: {
                StreamingetailsActivity activity = (StreamingetailsActivity) holder;
                String url = (String) item;
                Dialog dialog = (Dialog) this.context;
                AppUtils.openWebCast(activity, url, activity.media, activity.settingsHolder);
                dialog.hide();
                break;
            }
            default: {
                Context context = (Context) this.context;
                Upcoming upcoming = (Upcoming) item;
                Intent intent = new Intent(context, UpcomingTitlesActivity.class);
                intent.putExtra("upcoming", upcoming);
                context.startActivity(intent);
                break;
            }
        }
    }
}

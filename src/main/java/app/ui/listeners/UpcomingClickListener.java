package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valsavex.data.model.upcoming.Upcoming;
import com.valsavex.ui.upcoming.UpcomingTitlesActivity;

/**
 * A row of the upcoming list (kind 5): opens the title's trailer screen with the title as the
 * extra "upcoming".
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
        Context context = (Context) this.context;
        Upcoming upcoming = (Upcoming) item;
        Intent intent = new Intent(context, UpcomingTitlesActivity.class);
        intent.putExtra("upcoming", upcoming);
        context.startActivity(intent);
    }
}

package tasks;

import android.view.View;

import com.valsavex.ui.moviedetails.MovieDetailsActivity;

/**
 * Work the screens post to run once their binding pass is done, chosen by kind: 6 is the movie
 * page, whose loading spinner hides once the page is filled.
 */
public final class DeferredRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public DeferredRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((MovieDetailsActivity) owner).binding.progressBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}

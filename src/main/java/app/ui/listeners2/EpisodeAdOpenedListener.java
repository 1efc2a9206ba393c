/*
 * Ad-opened callback that acts by kind: NONE_OPENED (0) reads the static
 * MediaListAdapter.DetailsScreen.counter, while EPISODE_OPENED_DEFAULT (1) and any other value
 * return without doing anything.
 */
package app.ui.listeners2;

import com.appnext.core.callbacks.OnAdOpened;

public final class EpisodeAdOpenedListener implements OnAdOpened {

    public static final EpisodeAdOpenedListener NONE_OPENED            = new EpisodeAdOpenedListener(0);
    public static final EpisodeAdOpenedListener EPISODE_OPENED_DEFAULT = new EpisodeAdOpenedListener(1);

    public final int kind;
    public EpisodeAdOpenedListener(int kind) {
        this.kind = kind;
    }
    @Override
    public final void adOpened() {
         switch(this.kind) {
            default:
               return;
            case 0: {
               int counter = MediaListAdapter.DetailsScreen.counter;
         }
      }
   }
}

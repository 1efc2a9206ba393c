/*
 * Ad-loaded callback that acts by kind: NONE_LOADED (0) reads the static
 * MediaListAdapter.DetailsScreen.counter, while EPISODE_LOADED (1) and any other value return at
 * once. The banner id and creative type are not read.
 */
package app.ui.listeners2;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener2 implements OnAdLoaded {
    public static final AdLoadedListener2 NONE_LOADED  = new AdLoadedListener2(0);
    public static final AdLoadedListener2 EPISODE_LOADED = new AdLoadedListener2(1);

    public final int kind;
   public AdLoadedListener2(int kind) {
      this.kind = kind;
   }
   @Override
   public final void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
       switch (this.kind) {
           default:
               return;
           case 0:
               int counter = MediaListAdapter.DetailsScreen.counter;
       }
   }
}

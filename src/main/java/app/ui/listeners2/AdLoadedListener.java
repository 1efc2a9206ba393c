/*
 * Appnext ad-loaded callback shared through two preset instances, KIND_ZERO and KIND_ONE, that
 * differ only by kind; both switch branches read LatestEpisodesAdapter.ViewHolder.initState and
 * return without using the banner id or creative type.
 */
package app.ui.listeners2;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

    public final class AdLoadedListener implements OnAdLoaded {

        public static final AdLoadedListener KIND_ZERO = new AdLoadedListener(0);

        public static final AdLoadedListener KIND_ONE = new AdLoadedListener(1);

        public final int kind;

        public AdLoadedListener(int kind) {
            this.kind = kind;
        }

        @Override
        public void adLoaded(String bannerId, AppnextAdCreativeType adCreativeType) {
            // Kind 0 and every other kind take identical steps.
            switch (kind) {

                case 0: {
                    int viewType = LatestEpisodesAdapter.ViewHolder.initState;
                    return;
                }
                default: {
                    int viewType = LatestEpisodesAdapter.ViewHolder.initState;
                    return;
                }
            }

        }
    }

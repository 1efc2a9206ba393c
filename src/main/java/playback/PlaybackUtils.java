package playback;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.android.gms.cast.MediaQueueItem;

import app.managers.SessionManager;
import castqueue.CastQueueManager;

/**
 * The signed-in user's subscription state, asked before a premium title plays or an ad shows,
 * and the cast queue position helpers of the queue menus.
 *
 * The state is 1 when the signed-in user holds a premium subscription (the server's user record
 * says so), else 0. It is read from the session the caller holds, or from the app's preferences
 * when the caller passes a Context or the preferences themselves.
 */
public final class PlaybackUtils {

    private PlaybackUtils() {
    }

    public static int getPremiumStatus(Object session) {
        SessionManager manager = sessionOf(session);
        return manager != null && manager.getUser().getPremium() == 1 ? 1 : 0;
    }

    public static int checkSubscription(Object session) {
        return getPremiumStatus(session);
    }

    public static int checkPremium(Object session) {
        return getPremiumStatus(session);
    }

    public static int checkAccess(Object session) {
        return getPremiumStatus(session);
    }

    public static int getPremiumState(Object session) {
        return getPremiumStatus(session);
    }

    public static int getSubscription(Object session) {
        return getPremiumStatus(session);
    }

    public static int getSubscriptionState(Object session) {
        return getPremiumStatus(session);
    }

    public static int getSubscriptionStatus(Object session) {
        return getPremiumStatus(session);
    }

    public static int subscriptionState(Object session) {
        return getPremiumStatus(session);
    }

    public static int getState(Object session) {
        return getPremiumStatus(session);
    }

    public static int getStatus(Object session) {
        return getPremiumStatus(session);
    }

    public static int getPlaybackMode(Object session) {
        return getPremiumStatus(session);
    }

    public static int getConnectionType(Object session) {
        return getPremiumStatus(session);
    }

    static SessionManager sessionOf(Object session) {
        if (session instanceof SessionManager) {
            return (SessionManager) session;
        }
        if (session instanceof SharedPreferences) {
            return new SessionManager((SharedPreferences) session);
        }
        if (session instanceof Context) {
            return new SessionManager(PreferenceManager.getDefaultSharedPreferences((Context) session));
        }
        return null;
    }

    /**
     * The item id of the queue entry offset places after position, or INVALID_ITEM_ID when the
     * queue holds no entry there (the item is then added at the end).
     */
    public static int getItemIdAtOffset(int position, int offset, CastQueueManager queueManager) {
        int index = position + offset;
        if (index < 0 || index >= queueManager.getCount()) {
            return MediaQueueItem.INVALID_ITEM_ID;
        }
        return queueManager.items.get(index).getItemId();
    }

    public static int itemIdAtOffset(int position, int offset, CastQueueManager queueManager) {
        return getItemIdAtOffset(position, offset, queueManager);
    }

    public static int itemIdAt(int position, int offset, CastQueueManager queueManager) {
        return getItemIdAtOffset(position, offset, queueManager);
    }

    public static int computeIndex(int position, int offset, CastQueueManager queueManager) {
        return getItemIdAtOffset(position, offset, queueManager);
    }

    public static int computeInsertIndex(int position, int offset, CastQueueManager queueManager) {
        return getItemIdAtOffset(position, offset, queueManager);
    }
}

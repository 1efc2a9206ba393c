/*
 * Binds the notification launch layout to a poster, title, overview text, countdown text and play
 * button under a root LinearLayout. It extends ViewDataBinding directly but keeps the same
 * pending-bind cycle as PlainBinding. invalidateAll sets dirtyFlags to 1 and requests a rebind,
 * executeBindings sets it back to 0, and hasPendingBindings reports whether it is non-zero.
 * Nothing is observed and no variables exist, so the views get content only from code that reads
 * the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsavex.R;

/**
 * Binds the notification launch screen (activity_notification_launch): the movie's poster, title
 * and overview, the countdown text and the play button.
 */
public final class NotificationLaunchBinding extends ViewDataBinding {

    /**
     * Six slots with the root at 0. The field names differ from the ids, for example R.id.mplot
     * fills overviewText and R.id.PlayButtonIcon fills playButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.movie_image, 1);
        sViewsWithIds.put(R.id.movietitle, 2);
        sViewsWithIds.put(R.id.mplot, 3);
        sViewsWithIds.put(R.id.countdown_text, 4);
        sViewsWithIds.put(R.id.PlayButtonIcon, 5);
    }

    public final LinearLayout rootLayout;
    public final ImageView movieImage;
    public final TextView titleText;
    public final TextView overviewText;
    public final TextView countdownText;
    public final ImageView playButton;

    /**
     * All bits are set at construction, so a pending bind is reported until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public NotificationLaunchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NotificationLaunchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.movieImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.overviewText = (TextView) bindings[3];
        this.countdownText = (TextView) bindings[4];
        this.playButton = (ImageView) bindings[5];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Declared public here, which is wider than the protected method it overrides.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

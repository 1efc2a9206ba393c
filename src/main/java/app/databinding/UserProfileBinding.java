/*
 * Concrete binding for a user profile screen with an avatar, name and email texts, subscribe and
 * login buttons, a logout button and social footer buttons. The public constructor has mapBindings
 * gather the root LinearLayout and views with the thirteen mapped ids into a 14-slot array. The
 * private constructor casts twelve of them for the base class, clears the root's tag, links the
 * binding to the root and marks it dirty. The dirty flag is read and written only under the
 * instance lock, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsavex.R;
import com.valsavex.util.GridItemImageView;

public final class UserProfileBinding extends UserProfileBaseBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.userAvatar, 1);
        viewIds.put(R.id.user_profile_name, 2);
        viewIds.put(R.id.user_profile_email, 3);
        viewIds.put(R.id.user_subscribed_btn, 4);
        viewIds.put(R.id.logout, 5);
        viewIds.put(R.id.user_profile_edit, 6);
        viewIds.put(R.id.user_subscribed_btnn, 7);
        viewIds.put(R.id.btn_subscribe, 8);
        viewIds.put(R.id.btn_login, 9);
        viewIds.put(R.id.footer_facebook, 10);
        viewIds.put(R.id.footer_twitter, 11);
        viewIds.put(R.id.footer_instagram, 12);
        viewIds.put(R.id.footer_telegram, 13);
    }
    public long mDirtyFlags = -1;

    public UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is one more than the highest index in viewIds (13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }
    private UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five ImageButtons and three Buttons sit in this list, so the base class's parameter
        // order alone decides which footer or action button each slot becomes; a wrong cast throws
        // ClassCastException at construction.
        super(bindingComponent, root
            , (Button) bindings[9]
            , (Button) bindings[8]
            , (ImageButton) bindings[10]
            , (ImageButton) bindings[12]
            , (ImageButton) bindings[13]
            , (ImageButton) bindings[11]
            , (ImageButton) bindings[5]
            , (GridItemImageView) bindings[1]
            , (Button) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

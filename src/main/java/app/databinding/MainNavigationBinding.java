/*
 * Concrete binding for a screen with a bottom navigation bar, a pager, a fragment container, an
 * app bar and many banner containers. The public constructor has mapBindings gather views into a
 * 14-slot array placed by viewIds, with slot 0 the root ConstraintLayout. The private constructor
 * casts ten of those slots and passes them to the base class. It then clears the root's tag, links
 * the binding to the root and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appodeal.ads.BannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.ads.banner.Banner;
import com.valsavex.R;

public final class MainNavigationBinding extends MainNavigationBaseBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.app_bar_layout, 1);
        viewIds.put(R.id.view_pager, 2);
        viewIds.put(R.id.fragment_container, 3);
        viewIds.put(R.id.VungleBannerContainerIron, 4);
        viewIds.put(R.id.bannerAppNext, 5);
        viewIds.put(R.id.maxAdView, 6);
        viewIds.put(R.id.bannerContainerIron, 7);
        viewIds.put(R.id.unity_banner_view_container, 8);
        viewIds.put(R.id.banner_container, 9);
        viewIds.put(R.id.ad_view_container, 10);
        viewIds.put(R.id.appodealBannerView, 11);
        viewIds.put(R.id.startAppBanner, 12);
        viewIds.put(R.id.navigation, 13);
    }
    public long mDirtyFlags = -1;

    public MainNavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is one more than the highest index in viewIds (13); a new entry with a higher index
        // needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }
    private MainNavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base class's parameter order, not index order, and each cast must match
        // the view type at that id, or construction throws ClassCastException.
        super(bindingComponent, root
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[10]
            , (BannerView) bindings[11]
            , (com.appnext.banners.BannerView) bindings[5]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[6]
            , (BottomNavigationView) bindings[13]
            , (Banner) bindings[12]
            , (RelativeLayout) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // A non-zero flag makes hasPendingBindings return true until executeBindings resets
            // it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

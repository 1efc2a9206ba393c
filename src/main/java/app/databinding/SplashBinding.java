/*
 * Concrete binding for a splash screen: mapBindings collects the root ConstraintLayout and views
 * with eleven mapped ids into a 12-slot array. The private constructor passes four of them, the
 * button, the root and two images, to the base class, then links the binding to the root and marks
 * it dirty. The dirty flag starts at -1, so the binding reads as pending even before invalidateAll
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valsavex.R;

public final class SplashBinding extends SplashBaseBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.splash_image, 1);
        viewIds.put(R.id.logo_image_top, 2);
        viewIds.put(R.id.loader, 3);
        viewIds.put(R.id.form_container, 4);
        viewIds.put(R.id.btn_login, 5);
        viewIds.put(R.id.tubi_tv_controller_guideline_top, 6);
        viewIds.put(R.id.tubi_tv_controller_guideline_left, 7);
        viewIds.put(R.id.tubi_tv_controller_guideline_right, 8);
        viewIds.put(R.id.tubi_tv_controller_guideline_bottom, 9);
        viewIds.put(R.id.tubi_tv_controller_guideline_seek_left, 10);
        viewIds.put(R.id.tubi_tv_controller_guideline_seek_right, 11);
    }
    public long mDirtyFlags = -1;

    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is one more than the highest index in viewIds (11); adding an id with a higher index
        // needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIds));
    }
    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 0, 2 and 1 follow the base class's parameter order; each cast must match the
        // view at that id or construction throws ClassCastException.
        super(bindingComponent, root
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

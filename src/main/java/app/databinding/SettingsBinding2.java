/*
 * Binds a settings screen layout that includes a main_toolbar layout, and exposes its views and
 * the included ToolbarBinding through SettingsBinding. The constructor maps 42 slots with
 * mapBindings. INCLUDES makes it bind the toolbar inside slot 1 as its own binding in slot 2,
 * which is then registered as contained; the constructor also stores this binding on the root and
 * calls invalidateAll. Dirty state is split between this binding's dirtyFlags and the toolbar's.
 * invalidateAll and executeBindings act on both, hasPendingBindings is true if either is pending,
 * and a change reported by the toolbar sets bit 0x1 here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.valsavex.R;

public final class SettingsBinding2 extends SettingsBinding  {

    /**
     * Tells mapBindings which slots hold included layouts and which layout each one is.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    /**
     * Bit 0x1 records a toolbar change and bit 0x2 a full invalidation. The value starts at -1, so
     * the binding is pending until invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, INCLUDES, VIEW_IDS));
    }

    // Receives the views of the layout, mapped once
    private SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
         (LinearLayout) bindings[26], (LinearLayout) bindings[31], (AppBarLayout) bindings[1], (TextView) bindings[6], (Button) bindings[7], (TextView) bindings[4], (SwitchCompat) bindings[17], (Button) bindings[11], (Button) bindings[10], (Button) bindings[8], (TextView) bindings[29], (LinearLayout) bindings[27], (ConstraintLayout) bindings[0], (TextView) bindings[23], (TextView) bindings[19], (TextView) bindings[25], (TextView) bindings[21], (LinearLayout) bindings[20], (LinearLayout) bindings[28], (ImageButton) bindings[5], (TextView) bindings[9], (LinearLayout) bindings[18], (LinearLayout) bindings[30], (NestedScrollView) bindings[3], (Button) bindings[12], (LinearLayout) bindings[24], (LinearLayout) bindings[22], (SwitchCompat) bindings[14], (SwitchCompat) bindings[13], (SwitchCompat) bindings[15], (app.databinding.ToolbarBinding) bindings[2], (FrameLayout) bindings[32], (SwitchCompat) bindings[16]);

        // Clears the layout tags data binding placed on the appbar and root views now that both
        // are held in fields.
        this.appbar.setTag(null);
        this.parent.setTag(null);
        // The included toolbar binding is contained in this one
        if (this.headerInclude != null) {
            setContainedBinding(this.headerInclude);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Filled when the class is initialized, which happens before any constructor runs.
        // mapBindings therefore never sees these fields unset, even though this block follows the
        // constructors.
        INCLUDES = new ViewDataBinding.IncludedLayouts(42);
        // Inside the AppBarLayout at slot 1, the include tagged main_toolbar goes to slot 2 and is
        // bound with R.layout.main_toolbar. The 42 matches the slot count passed to mapBindings.
        INCLUDES.setIncludes(1, new String[]{"main_toolbar"}, new int[]{2}, new int[]{R.layout.main_toolbar});
        VIEW_IDS = new SparseIntArray();
        // Slots 3 to 41 come from these ids, while slots 0, 1 and 2 are the root, the AppBarLayout
        // and the toolbar include.
        VIEW_IDS.put(com.appnext.R.id.scrollView, 3);
        VIEW_IDS.put(R.id.auth_name, 4);
        VIEW_IDS.put(R.id.logout, 5);
        VIEW_IDS.put(R.id.auth_email, 6);
        VIEW_IDS.put(R.id.auth_free, 7);
        VIEW_IDS.put(R.id.btn_premuim, 8);
        VIEW_IDS.put(R.id.membership_expire_in, 9);
        VIEW_IDS.put(R.id.btn_login, 10);
        VIEW_IDS.put(R.id.btn_edit_profile, 11);
        VIEW_IDS.put(R.id.subcribe_button, 12);
        VIEW_IDS.put(R.id.switch_push_extentions, 13);
        VIEW_IDS.put(R.id.switch_codec_software, 14);
        VIEW_IDS.put(R.id.switch_push_notification, 15);
        VIEW_IDS.put(R.id.wifi_switch, 16);
        VIEW_IDS.put(R.id.autoplay_switch, 17);
        VIEW_IDS.put(R.id.player_aspect_ratio, 18);
        VIEW_IDS.put(R.id.current_player_aspect_ratio, 19);
        VIEW_IDS.put(R.id.current_subs_default_linear, 20);
        VIEW_IDS.put(R.id.current_subs_default_lang, 21);
        VIEW_IDS.put(R.id.substitles_background, 22);
        VIEW_IDS.put(R.id.current_background_color, 23);
        VIEW_IDS.put(R.id.substitle_size, 24);
        VIEW_IDS.put(R.id.current_size, 25);
        VIEW_IDS.put(R.id.ClearMyList, 26);
        VIEW_IDS.put(R.id.clearMyWatchHistory, 27);
        VIEW_IDS.put(R.id.linearLayoutCleaCache, 28);
        VIEW_IDS.put(R.id.cacehSize, 29);
        VIEW_IDS.put(R.id.privacy_policy, 30);
        VIEW_IDS.put(R.id.aboutus, 31);
        VIEW_IDS.put(R.id.view_plans, 32);
        VIEW_IDS.put(R.id.movie_image, 33);
        VIEW_IDS.put(R.id.recycler_view_plans, 34);
        VIEW_IDS.put(R.id.close_plans, 35);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_top, 36);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_left, 37);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_right, 38);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_bottom, 39);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_seek_left, 40);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_seek_right, 41);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so a full rebind of this screen also refreshes the included
        // layout.
        this.headerInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar has its own flags, so this screen stays pending while the toolbar still has
        // work, even when its own flags are clear.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar. Any other id is not tracked and returns
                // false.
                return onChangeHeaderInclude((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(app.databinding.ToolbarBinding HeaderInclude, int fieldId) {
        // 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0x1 and returns true, so that ViewDataBinding schedules a rebind
                    // of this binding.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared, so one pass
        // here updates both layouts.
        executeBindingsOn(this.headerInclude);
    }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

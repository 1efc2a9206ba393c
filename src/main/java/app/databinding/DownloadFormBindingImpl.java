/*
 * Binds the add-download dialog: mapBindings fills 28 slots, slot 0 the root linear layout and
 * slots 1 to 27 the views listed in viewsWithIds, which the constructor hands in that order to the
 * superclass. Its dirty flag only tracks whether a rebind is pending, since executeBindings sets
 * no view values, and neither setVariable nor onFieldChange reacts to any change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valsavex.R;
import com.valsavex.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.valsavex.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import eg.FormViewModel;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding for {@code R.layout.dialog_add_download}: the add-download form (link, name,
 * description, folder, and the advanced options: user agent, referer, checksum, pieces, network
 * and retry choices). Its view model is kept; the form binds none of its values through it.
 */
public class DownloadFormBindingImpl extends DownloadFormBinding {

  /**
   * Keys are view ids and values are slot indexes in the mapped array; each index must match the
   * position the constructor reads, so adding a view means renumbering the later slots and their
   * casts together.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.add_custom_user_agent, 1);
    viewsWithIds.put(R.id.advanced_layout, 2);
    viewsWithIds.put(R.id.advanced_layout_content, 3);
    viewsWithIds.put(R.id.checksum, 4);
    viewsWithIds.put(R.id.clipboard_button, 5);
    viewsWithIds.put(R.id.description, 6);
    viewsWithIds.put(R.id.expansion_header, 7);
    viewsWithIds.put(R.id.fetch_progress, 8);
    viewsWithIds.put(R.id.folder_chooser_button, 9);
    viewsWithIds.put(R.id.folder_path, 10);
    viewsWithIds.put(R.id.layout_checksum, 11);
    viewsWithIds.put(R.id.layout_link, 12);
    viewsWithIds.put(R.id.layout_name, 13);
    viewsWithIds.put(R.id.link, 14);
    viewsWithIds.put(R.id.name, 15);
    viewsWithIds.put(R.id.pieces_layout, 16);
    viewsWithIds.put(R.id.pieces_nums, 17);
    viewsWithIds.put(R.id.pieces_nums_value, 18);
    viewsWithIds.put(R.id.referer, 19);
    viewsWithIds.put(R.id.refresh_button, 20);
    viewsWithIds.put(R.id.replace_file, 21);
    viewsWithIds.put(R.id.retry, 22);
    viewsWithIds.put(R.id.save_path_edit, 23);
    viewsWithIds.put(R.id.size_text, 24);
    viewsWithIds.put(R.id.unmetered_connections_only, 25);
    viewsWithIds.put(R.id.user_agent_delete, 26);
    viewsWithIds.put(R.id.user_agent_spinner, 27);
  }

  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 1 before any caller sees it; 0
   * means nothing is pending.
   */
  public long dirtyFlags = -1L;

  public DownloadFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, viewsWithIds));
  }

  private DownloadFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (ImageButton) bindings[1],
        (ExpandableLayout) bindings[2],
        (LinearLayout) bindings[3],
        (FixHintTextInputEditText) bindings[4],
        (ImageButton) bindings[5],
        (TextInputEditText) bindings[6],
        (ExpansionHeader) bindings[7],
        (ContentLoadingProgressBar) bindings[8],
        (ImageButton) bindings[9],
        (TextView) bindings[10],
        (TextInputLayout) bindings[11],
        (TextInputLayout) bindings[12],
        (TextInputLayout) bindings[13],
        (TextInputEditText) bindings[14],
        (TextInputEditText) bindings[15],
        (RelativeLayout) bindings[16],
        (AppCompatSeekBar) bindings[17],
        (TextInputEditText) bindings[18],
        (FixHintTextInputEditText) bindings[19],
        (ImageButton) bindings[20],
        (CheckBox) bindings[21],
        (CheckBox) bindings[22],
        (TextInputEditText) bindings[23],
        (TextView) bindings[24],
        (CheckBox) bindings[25],
        (ImageButton) bindings[26],
        (Spinner) bindings[27]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root lets the data binding library return this binding for the view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setViewModel(FormViewModel viewModel) {
    // Only stores the model: no rebind is requested, so setting it leaves dirtyFlags as it was.
    this.mViewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is all a rebind does; for example, after construction hasPendingBindings
      // is true until this runs, then false.
      dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Schedules executeBindings, which then clears the flag set above.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever marks the binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, the view model's included, so a variable set this way is not
    // stored; setViewModel is the only way in.
    return false;
  }
}

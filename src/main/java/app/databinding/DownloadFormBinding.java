/*
 * Holds the views of a download form layout as final fields, so callers reach its text inputs,
 * checkboxes, seek bar, spinner, buttons, expandable section and loading bar without looking them
 * up by id. A concrete subclass supplies every view through the single constructor. That
 * constructor registers three observable field slots with ViewDataBinding and then copies each
 * argument into its field. Wiring a FormViewModel to the views is left to subclasses through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valsavex.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.valsavex.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import eg.FormViewModel;
import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class DownloadFormBinding extends ViewDataBinding  {

  /**
   * Unlike the view fields it is not final, and nothing in this class assigns it, so it reads null
   * until some code sets it.
   */
  public FormViewModel mViewModel;

  public final ImageButton backButton;

  public final ExpandableLayout expandableLayout;

  public final LinearLayout formContainer;

  public final FixHintTextInputEditText hintEditText;

  public final ImageButton clearButton;

  public final TextInputEditText editText;

  public final ExpansionHeader expansionHeader;

  public final ContentLoadingProgressBar loadingProgress;

  public final ImageButton refreshButton;

  public final TextView titleText;

  public final TextInputLayout inputLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout passwordLayout;

  public final TextInputEditText nameEdit;

  public final TextInputEditText emailEdit;

  public final RelativeLayout optionsLayout;

  public final AppCompatSeekBar seekBar;

  public final TextInputEditText noteEdit;

  public final FixHintTextInputEditText hintTextEdit;

  public final ImageButton helpButton;

  public final CheckBox firstCheckBox;

  public final CheckBox secondCheckBox;

  public final TextInputEditText pinEdit;

  public final TextView messageText;

  public final CheckBox thirdCheckBox;

  public final ImageButton menuButton;

  public final Spinner planetSpinner;

  /**
   * Arguments are matched only by position, and many share a type (five ImageButtons, three
   * CheckBoxes, several TextInputEditTexts), so swapping two of them still compiles but leaves
   * fields pointing at the wrong views.
   */
  public DownloadFormBinding(Object bindingComponent, View root, ImageButton backButton, ExpandableLayout expandableLayout, LinearLayout formContainer,
								FixHintTextInputEditText hintEditText, ImageButton clearButton, TextInputEditText editText, ExpansionHeader expansionHeader,
								ContentLoadingProgressBar loadingProgress, ImageButton refreshButton, TextView titleText, TextInputLayout inputLayout,
								TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputEditText nameEdit, TextInputEditText emailEdit,
								RelativeLayout optionsLayout, AppCompatSeekBar seekBar, TextInputEditText noteEdit, FixHintTextInputEditText hintTextEdit,
								ImageButton helpButton, CheckBox firstCheckBox, CheckBox secondCheckBox, TextInputEditText pinEdit, TextView messageText,
								CheckBox thirdCheckBox, ImageButton menuButton, Spinner planetSpinner)
  {
    // The third argument is the number of observable local fields the base class tracks; three
    // here means it keeps three listener slots for watched values, where the plain item bindings
    // pass zero.
    super(bindingComponent,root,3);
    this.backButton = backButton;
    this.expandableLayout = expandableLayout;
    this.formContainer = formContainer;
    this.hintEditText = hintEditText;
    this.clearButton = clearButton;
    this.editText = editText;
    this.expansionHeader = expansionHeader;
    this.loadingProgress = loadingProgress;
    this.refreshButton = refreshButton;
    this.titleText = titleText;
    this.inputLayout = inputLayout;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.nameEdit = nameEdit;
    this.emailEdit = emailEdit;
    this.optionsLayout = optionsLayout;
    this.seekBar = seekBar;
    this.noteEdit = noteEdit;
    this.hintTextEdit = hintTextEdit;
    this.helpButton = helpButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.pinEdit = pinEdit;
    this.messageText = messageText;
    this.thirdCheckBox = thirdCheckBox;
    this.menuButton = menuButton;
    this.planetSpinner = planetSpinner;
  }

  /**
   * Subclasses decide how the model reaches the views; this class only declares the contract.
   */
  public abstract void setViewModel(FormViewModel viewModel);
}

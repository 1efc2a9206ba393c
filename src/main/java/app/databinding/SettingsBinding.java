/*
 * Holds final public references to the views of a settings screen: an app bar, a scroll container,
 * five numbered layouts with five SwitchCompat toggles, item text views, sign-in, cancel, reset
 * and set buttons, and a few more containers. One member, headerInclude, is not a view but the
 * binding object of an included toolbar layout. A concrete subclass finds each view and passes the
 * set in this constructor's order, and each is stored unchanged in the field of the same name.
 * Unlike the other base bindings here, this one tells the base class to reserve one observed local
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customSizeOnesLayout;

  @NonNull
  public final LinearLayout customSizeTwoLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView textInfo;

  /**
   * The five switches, First to Fifth, are separate fields and the class keeps no list of them.
   * Code that handles all of them must name each one.
   */
  @NonNull
  public final SwitchCompat itemSwitchCompatFirst;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final TextView version;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView itemTextViewFirstItem;

  @NonNull
  public final TextView itemTextViewSecondItem;

  @NonNull
  public final TextView itemTextViewThirdItem;

  @NonNull
  public final TextView itemTextViewFourthItem;

  @NonNull
  public final LinearLayout layoutSignIn;

  @NonNull
  public final LinearLayout settingsHeaderContainer;

  @NonNull
  public final ImageButton searchDone;

  @NonNull
  public final TextView firstLayoutText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final Button setButton;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final SwitchCompat itemSwitchCompatSecond;

  @NonNull
  public final SwitchCompat itemSwitchCompatThird;

  @NonNull
  public final SwitchCompat itemSwitchCompatFourth;

  /**
   * Typed as ToolbarBinding rather than as a view, so the views of the included layout are reached
   * through that object's own members and not through fields of this class.
   */
  @NonNull
  public final ToolbarBinding headerInclude;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final SwitchCompat itemSwitchCompatFifth;

  /**
   * Many parameters share a type (LinearLayout, TextView, SwitchCompat, Button). A subclass that
   * passes two of them in swapped order still compiles and silently binds the wrong view.
   */
  public SettingsBinding(Object _bindingComponent, View _root,
      LinearLayout customSizeOnesLayout, LinearLayout customSizeTwoLayout, AppBarLayout appbar,
      TextView header, Button actionButton, TextView textInfo,
      SwitchCompat itemSwitchCompatFirst, Button btnSignIn, Button cancelButton,
      Button resetButton, TextView version, LinearLayout firstLayout, ConstraintLayout parent,
      TextView itemTextViewFirstItem, TextView itemTextViewSecondItem,
      TextView itemTextViewThirdItem, TextView itemTextViewFourthItem,
      LinearLayout layoutSignIn, LinearLayout settingsHeaderContainer, ImageButton searchDone,
      TextView firstLayoutText, LinearLayout secondLayout, LinearLayout thirdLayout,
      NestedScrollView contentScrollView, Button setButton, LinearLayout fourthLayout,
      LinearLayout fifthLayout, SwitchCompat itemSwitchCompatSecond,
      SwitchCompat itemSwitchCompatThird, SwitchCompat itemSwitchCompatFourth,
      ToolbarBinding headerInclude, FrameLayout frameContainer,
      SwitchCompat itemSwitchCompatFifth) {
    // Passes 1 as the observed local field count, where the other base bindings in this package
    // pass 0. That reserves one slot the base class can use to watch for changes.
    super(_bindingComponent, _root, 1);
    // The fields are final and assigned only in this constructor, so the set of views is fixed for
    // the binding's life.
    this.customSizeOnesLayout = customSizeOnesLayout;
    this.customSizeTwoLayout = customSizeTwoLayout;
    this.appbar = appbar;
    this.header = header;
    this.actionButton = actionButton;
    this.textInfo = textInfo;
    this.itemSwitchCompatFirst = itemSwitchCompatFirst;
    this.btnSignIn = btnSignIn;
    this.cancelButton = cancelButton;
    this.resetButton = resetButton;
    this.version = version;
    this.firstLayout = firstLayout;
    this.parent = parent;
    this.itemTextViewFirstItem = itemTextViewFirstItem;
    this.itemTextViewSecondItem = itemTextViewSecondItem;
    this.itemTextViewThirdItem = itemTextViewThirdItem;
    this.itemTextViewFourthItem = itemTextViewFourthItem;
    this.layoutSignIn = layoutSignIn;
    this.settingsHeaderContainer = settingsHeaderContainer;
    this.searchDone = searchDone;
    this.firstLayoutText = firstLayoutText;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.contentScrollView = contentScrollView;
    this.setButton = setButton;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.itemSwitchCompatSecond = itemSwitchCompatSecond;
    this.itemSwitchCompatThird = itemSwitchCompatThird;
    this.itemSwitchCompatFourth = itemSwitchCompatFourth;
    this.headerInclude = headerInclude;
    this.frameContainer = frameContainer;
    this.itemSwitchCompatFifth = itemSwitchCompatFifth;
  }
}

/*
 * Abstract holder for a FrameLayout and its root ConstraintLayout, both final and set once by the
 * constructor, which registers no observable fields with the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameConstraintBinding extends ViewDataBinding {

  public final FrameLayout containerFrame;

  public final ConstraintLayout rootLayout;

  public FrameConstraintBinding(Object bindingComponent, View root, FrameLayout containerFrame, ConstraintLayout rootLayout) {
    super(bindingComponent, root,0);
    this.containerFrame = containerFrame;
    this.rootLayout = rootLayout;
  }
}

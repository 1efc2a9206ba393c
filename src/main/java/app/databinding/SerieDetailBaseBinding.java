/*
 * Abstract base for a generated view binding; passes the root with zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SerieDetailBaseBinding extends ViewDataBinding {
   public SerieDetailBaseBinding(Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
   }
}

package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Holds the views of the episodes list of a season: the season spinner and the episodes list. A
 * subclass maps the views and passes them in.
 */
public abstract class SpinnerListBaseBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final SmartMaterialSpinner seasonSpinner;

  public final RecyclerView recyclerViewEpisodes;

  public SpinnerListBaseBinding(final Object bindingComponent, final View view,
      final FrameLayout container,
      final SmartMaterialSpinner seasonSpinner,
      final RecyclerView recyclerViewEpisodes) {
    super(bindingComponent, view, 0);
    this.container = container;
    this.seasonSpinner = seasonSpinner;
    this.recyclerViewEpisodes = recyclerViewEpisodes;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}

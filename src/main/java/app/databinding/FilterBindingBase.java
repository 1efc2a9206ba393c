/*
 * Holds the ten views of a filter screen for subclasses such as FilterBinding, which locate them
 * once and pass them to the constructor. All fields are final and public, so callers reach the
 * spinners, the RecyclerView and the text views directly rather than through getters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class FilterBindingBase extends ViewDataBinding  {

    public final ConstraintLayout rootLayout;
    public final LinearLayout filterButton;
    public final LinearLayout filterAllGenresButton;
    public final LinearLayout noMoviesLayout;

    public FilterBindingBase(Object bindingComponent, View root
        , ConstraintLayout rootLayout, LinearLayout filterButton, LinearLayout filterAllGenresButton
        , LinearLayout noMoviesLayout, TextView noResultsText, SmartMaterialSpinner planetsSpinner
        , SmartMaterialSpinner planetsSortSpinner, RecyclerView recyclerView, TextView selectedGenreText
        , TextView selectedGenreLeftText) {
        // Passing 0 registers no observable fields with ViewDataBinding, so nothing here reacts to
        // data changes.
        super(bindingComponent, root, 0);
            this.rootLayout = rootLayout;
            this.filterButton = filterButton;
            this.filterAllGenresButton = filterAllGenresButton;
            this.noMoviesLayout = noMoviesLayout;
            this.noResultsText = noResultsText;
            this.planetsSpinner = planetsSpinner;
            this.planetsSortSpinner = planetsSortSpinner;
            this.recyclerView = recyclerView;
            this.selectedGenreText = selectedGenreText;
            this.selectedGenreLeftText = selectedGenreLeftText;
    }
    /**
     * These fields are declared after the constructor but are still final and assigned in it. Java
     * allows this order, and each field must be set exactly once there.
     */
    public final TextView noResultsText;
    public final SmartMaterialSpinner planetsSpinner;
    public final SmartMaterialSpinner planetsSortSpinner;
    public final RecyclerView recyclerView;
    public final TextView selectedGenreText;
    public final TextView selectedGenreLeftText;
}

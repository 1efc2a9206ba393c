/*
 * Abstract holder for the views of a movie grid item, plus a static inflate that builds the
 * concrete binding from the item_movie layout. The constructor passes zero observable fields to
 * the base class and copies each view into its final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.valsavex.R;
import com.valsavex.util.GridItemImageView;

public abstract class ItemMovieBinding extends ViewDataBinding
{
	public static ItemMovieBinding inflate(LayoutInflater inflater, ViewGroup parent)
	{
		// reads the default binding component; the value itself is unused
		androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
		// attachToParent is false, so the new view is not added to parent, which only supplies
		// layout parameters; list adapters need this because the list attaches item views itself.
		// The cast assumes the layout maps to a subclass of this type.
		return (ItemMovieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_movie, parent, false, null);
	}

	public final FrameLayout containerFrame;
	public final LinearLayout infoLayout;
	public final GridItemImageView movieImage;
	public final RatingBar ratingBar;

	public final TextView summaryText;
	public final TextView durationText;
	public final TextView titleText;
	public final TextView yearText;
	public final TextView genreText;
	public final ConstraintLayout rootLayout;

	/**
	 * Arguments bind by position, and five are TextViews, so their order must follow this
	 * signature, not the field list.
	 */
	public ItemMovieBinding(Object bindingComponent, View root, FrameLayout containerFrame, LinearLayout infoLayout, GridItemImageView movieImage, TextView titleText, TextView yearText, TextView genreText, RatingBar ratingBar, ConstraintLayout rootLayout, TextView durationText, TextView summaryText)
	{
		super(bindingComponent, root, 0);
		this.containerFrame = containerFrame;
		this.infoLayout = infoLayout;
		this.movieImage = movieImage;
		this.titleText = titleText;
		this.yearText = yearText;
		this.genreText = genreText;
		this.ratingBar = ratingBar;
		this.rootLayout = rootLayout;
		this.durationText = durationText;
		this.summaryText = summaryText;
	}
}

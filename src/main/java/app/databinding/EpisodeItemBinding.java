/*
 * Abstract holder for the views of an episode row: a frame, an image, title, overview and date
 * texts, and the root ConstraintLayout, all final and filled once by the constructor, which
 * registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EpisodeItemBinding extends ViewDataBinding
{
  public static final int NO_FLAG = 0;



  public final FrameLayout containerFrame;

  public final ImageView episodeImage;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView overviewText;

  public final TextView dateText;

  /**
   * Parameters follow a different order than the field declarations, with rootLayout last, so
   * callers must match this signature rather than the field list.
   */
  public EpisodeItemBinding(Object bindingComponent, View root, FrameLayout containerFrame, ImageView episodeImage, TextView titleText, TextView overviewText,
							   TextView dateText, ConstraintLayout rootLayout)
  {
    super(bindingComponent,root,0);
    this.containerFrame = containerFrame;
    this.episodeImage = episodeImage;
    this.titleText = titleText;
    this.overviewText = overviewText;
    this.dateText = dateText;
    this.rootLayout = rootLayout;
  }
}

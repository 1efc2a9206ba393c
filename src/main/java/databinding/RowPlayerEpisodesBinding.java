/*
 * Data-binding class for one episode row of the player. The public constructor maps the row's
 * views into an eight-slot array, and the private one casts them into typed fields, registers the
 * binding on the root and schedules the first pass. inflate builds the row and its binding
 * together.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.databinding.PlainBinding;

import com.valsavex.R;

/**
 * Binding for {@code R.layout.row_player_episodes}: an episode of the season the player shows, with its
 * resume progress.
 */
public class RowPlayerEpisodesBinding extends PlainBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.episode_layout, 1);
    viewsWithIds.put(R.id.episode_image, 2);
    viewsWithIds.put(R.id.episode_number, 3);
    viewsWithIds.put(R.id.episode_title, 4);
    viewsWithIds.put(R.id.episode_overview, 5);
    viewsWithIds.put(R.id.resume_progress_bar, 6);
    viewsWithIds.put(R.id.time_remaining, 7);
  }

  public final LinearLayout episodeLayout;
  public final ImageView episodeImage;
  public final TextView episodeNumber;
  public final TextView episodeTitle;
  public final TextView episodeOverview;
  public final ProgressBar resumeProgressBar;
  public final TextView timeRemaining;

  public RowPlayerEpisodesBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root at 0 and the seven ids of viewsWithIds at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
  }

  private RowPlayerEpisodesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.episodeLayout = (LinearLayout) bindings[1];
    this.episodeImage = (ImageView) bindings[2];
    this.episodeNumber = (TextView) bindings[3];
    this.episodeTitle = (TextView) bindings[4];
    this.episodeOverview = (TextView) bindings[5];
    this.resumeProgressBar = (ProgressBar) bindings[6];
    this.timeRemaining = (TextView) bindings[7];
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * DataBindingUtil.inflate infers the binding type from the call site, so if row_player_episodes
   * maps to another binding class the return throws ClassCastException. With attachToParent true,
   * the row is added to parent at once.
   */
  public static RowPlayerEpisodesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.row_player_episodes, parent, attachToParent);
  }
}

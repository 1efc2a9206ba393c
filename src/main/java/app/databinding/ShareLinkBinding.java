/*
 * Holds fixed references to four TextViews of a layout; a subclass decides which mapped view goes
 * into each.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShareLinkBinding extends ViewDataBinding {
  public final TextView copyLinkText;

  public final TextView downloadFromLinkText;

  public final TextView shareText;

  public final TextView titleText;

  public ShareLinkBinding(final Object bindingComponent, final View view,
      final TextView copyLinkText, final TextView downloadFromLinkText, final TextView shareText,
      final TextView titleText) {
    // No observable fields are tracked, so the text views are set only through this constructor.
    super(bindingComponent, view, 0);
    this.copyLinkText = copyLinkText;
    this.downloadFromLinkText = downloadFromLinkText;
    this.shareText = shareText;
    this.titleText = titleText;
  }
}

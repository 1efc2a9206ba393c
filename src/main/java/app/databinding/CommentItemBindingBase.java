/*
 * Holds the views of a comment list item for subclasses such as CommentItemBinding, which find
 * them and pass them in once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentItemBindingBase extends ViewDataBinding  {

    /**
     * The fields are final and set only in the constructor, so they stay fixed for the binding's
     * life.
     */
    public final CircleImageView avatarImage;
    public final ImageView moreOptionsButton;
    public final RelativeLayout rootLayout;
    public final TextView contentText;
    public final TextView nameText;
    public final TextView timeText;

    public CommentItemBindingBase(Object bindingComponent, View root
        , CircleImageView avatarImage, ImageView moreOptionsButton, RelativeLayout rootLayout
        , TextView contentText, TextView nameText, TextView timeText) {
        // The 0 tells ViewDataBinding that this binding observes no fields, so subclasses have no
        // field-change listeners to manage.
        super(bindingComponent, root, 0);
            this.avatarImage = avatarImage;
            this.moreOptionsButton = moreOptionsButton;
            this.rootLayout = rootLayout;
            this.contentText = contentText;
            this.nameText = nameText;
            this.timeText = timeText;
    }
    public static final int DEFAULT_FLAG = 0;
}

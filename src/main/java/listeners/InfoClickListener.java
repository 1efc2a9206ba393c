/*
 * Handles detail-screen clicks by kind; only kind 8 does work, building a report dialog for a
 * Media on a MovieDetailsActivity, while every other kind does nothing.
 */
package listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

import app.main.AppUtils;
import app.ui.dialogs.DialogActionListener;

/**
 * Detail screens' click listeners merged under this name, chosen by kind: 8 is the movie page's
 * report button, which opens the report dialog (title, poster and a message); its send button
 * hands the message to DialogActionListener kind 7, which sends it to the server.
 */
public final class InfoClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    public final int kind;

    public InfoClickListener(Object owner, Object data, int kind) {
        this.owner = owner;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8: {
                // owner and data are cast without checks, so a kind 8 listener must be built with
                // a MovieDetailsActivity and a Media.
                MovieDetailsActivity activity = (MovieDetailsActivity) owner;
                Media media = (Media) data;
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // Starts from a copy of the window's current attributes, so only gravity, width
                // and height differ from them.
                params.copyFrom(dialog.getWindow().getAttributes());
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                EditText message = dialog.findViewById(R.id.et_post);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getTitle());
                AppUtils.loadImage(activity, (ImageView) dialog.findViewById(R.id.image_movie_poster), media.getPoster());
                // Close dismisses the dialog without sending anything.
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                // The EditText itself is passed, with the media id and the dialog, rather than its
                // text at this moment.
                dialog.findViewById(R.id.view_report).setOnClickListener(new DialogActionListener(activity, message, media.getId(), dialog, 7));
                dialog.show();
                // The copied and changed layout params are applied to the window only after
                // show().
                dialog.getWindow().setAttributes(params);
                break;
            }
            default:
                break;
        }
    }
}

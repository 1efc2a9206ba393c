/*
 * Built through newInstance, which stores the link under "url". onAttach picks the object that
 * hears the choice, and onCreateView inflates the layout, shows the link as the title and wires
 * the three buttons. The arguments must come from newInstance, because onCreateView reads them
 * without a null check.
 */
package downloadlink;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.stripe.android.view.s;
import com.valsavex.R;

/**
 * Shows a link (argument "url") with three choices: download from it, copy it, share it. The
 * choice goes back to listener, the screen that opened the dialog.
 */
public class DownloadLinkDialog extends DialogFragment {

    public Object listener;

    public static DownloadLinkDialog newInstance(String url) {
        DownloadLinkDialog dialog = new DownloadLinkDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A dialog opened from inside a fragment reports to that fragment; one opened by an
        // activity reports to the context, which is that activity.
        listener = getParentFragment() != null ? getParentFragment() : context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share_link, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(getArguments().getString("url"));
        view.findViewById(R.id.download_from_link).setOnClickListener(new s(this, 2));
        view.findViewById(R.id.copy_link).setOnClickListener(new s(this, 2));
        view.findViewById(R.id.share).setOnClickListener(new s(this, 2));
        return view;
    }
}

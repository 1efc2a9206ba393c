package app.download;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.DialogFragment;

import app.dialogs.DialogManager;

import com.valsavex.R;

/**
 * The dialog where a link to download is entered; its clipboard button offers the link the
 * clipboard holds.
 */
public class AddLinkDialog extends DialogFragment {

    /**
     * Shows the dialog of that tag over this one unless it is open already; the clipboard's text
     * is its message.
     */
    public void showDialog(String tag) {
        if (getChildFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }
        String text = null;
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            text = clip.getItemAt(0).getText().toString();
        }
        DialogManager.newInstance(null, text, 0, getString(R.string.ok), getString(R.string.cancel), true)
                .show(getChildFragmentManager(), tag);
    }
}

package app.download;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.clicks.ClickRouter;
import app.dialogs.DialogManager;

import com.stripe.android.stripe3ds2.views.f_2;
import com.valsavex.R;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.valsavex.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.valsavex.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import downloads.DownloadController;
import downloads.DownloadUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import net.cachapa.expandablelayout.ExpandableLayout;
import settings.SettingsStore;

/**
 * The dialog where a link to download is entered (argument "url" fills it in): the file's name,
 * a description, the checksum the finished file must match, and the folder, picked in the file
 * manager. Its clipboard buttons offer the link or referer the clipboard holds; the header opens
 * and closes the advanced section (referer, checksum, network and retry).
 */
public class AddLinkDialog extends DialogFragment {

    public static final int REQUEST_FOLDER = 1;

    /** The form (dialog_add_download). */
    public View form;
    /** The folder the file is saved in: the downloads folder of the settings, or the one picked. */
    public Uri dirPath;
    /** The clipboard dialog's results, while this dialog is open. */
    public Disposable dialogResults;

    public static AddLinkDialog newInstance(String url) {
        AddLinkDialog dialog = new AddLinkDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogResults = DialogManager.results.subscribe(this::onDialogResult);
    }

    @Override
    public void onDestroy() {
        dialogResults.dispose();
        super.onDestroy();
    }

    /** The clipboard dialog's OK puts the text it shows into the link field, or the referer's. */
    public void onDialogResult(DialogManager.DialogResult result) {
        int field = "url_clipboard_dialog".equals(result.tag) ? R.id.link
                : "referer_clipboard_dialog".equals(result.tag) ? R.id.referer : 0;
        Fragment clipboard = field == 0 ? null : getChildFragmentManager().findFragmentByTag(result.tag);
        if (clipboard != null && result.action == DialogManager.DialogAction.POSITIVE_BUTTON_CLICKED) {
            ((EditText) form.findViewById(field)).setText(clipboard.requireArguments().getString("message"));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        form = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_add_download, null);
        if (getArguments() != null) {
            ((EditText) form.findViewById(R.id.link)).setText(getArguments().getString("url"));
        }
        showFolder(Uri.parse(SettingsStore.getInstance(requireContext()).saveDownloadsIn()));
        form.findViewById(R.id.clipboard_button).setOnClickListener(new ClickRouter(this, 4));
        form.findViewById(R.id.referer_clipboard_button).setOnClickListener(new f_2(this, 1));
        form.findViewById(R.id.folder_chooser_button).setOnClickListener(v -> startActivityForResult(
                new Intent(requireContext(), FileManagerDialog.class)
                        .putExtra(FileManagerDialog.EXTRA_SHOW_MODE, 1)
                        .putExtra(FileManagerDialog.EXTRA_START_DIR, dirPath.getPath()), REQUEST_FOLDER));
        ExpansionHeader header = form.findViewById(R.id.expansion_header);
        ExpandableLayout advanced = form.findViewById(R.id.advanced_layout);
        header.setOnClickListener(v -> {
            advanced.b(!advanced.a());
            header.setExpanded(advanced.a(), true);
        });
        return new AlertDialog.Builder(requireContext())
                .setView(form)
                .setPositiveButton(R.string.ok, (dialog, which) -> addDownload())
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }

    public void showFolder(Uri dir) {
        dirPath = dir;
        ((TextView) form.findViewById(R.id.folder_path)).setText(dir.getPath());
    }

    /** The file manager hands back the folder picked as the result's data. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FOLDER && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            showFolder(data.getData());
        }
    }

    /**
     * The form's link goes to the download manager (with its referer, and whether it waits for an
     * unmetered network and retries after an error); an empty link adds nothing.
     */
    public void addDownload() {
        String url = text(R.id.link);
        if (url == null) {
            return;
        }
        String name = text(R.id.name);
        DownloadInfo info = new DownloadInfo(dirPath, url, name != null ? name : DownloadUtils.fileNameOf(url, null));
        info.description = text(R.id.description);
        info.checksum = text(R.id.checksum);
        info.referer = text(R.id.referer);
        info.unmeteredConnectionsOnly = ((CompoundButton) form.findViewById(R.id.unmetered_connections_only)).isChecked();
        info.retry = ((CompoundButton) form.findViewById(R.id.retry)).isChecked();
        DownloadController.getInstance(requireContext()).addDownload(info);
        Toast.makeText(requireContext(), R.string.download_added, Toast.LENGTH_SHORT).show();
    }

    /** A field's trimmed text, or null when it is empty. */
    public String text(int id) {
        CharSequence text = ((TextView) form.findViewById(id)).getText();
        return TextUtils.isEmpty(text) || text.toString().trim().isEmpty() ? null : text.toString().trim();
    }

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

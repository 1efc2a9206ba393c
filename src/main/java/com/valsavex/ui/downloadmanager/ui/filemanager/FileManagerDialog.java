package com.valsavex.ui.downloadmanager.ui.filemanager;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialogs.DialogManager;
import app.files.FileManagerViewModel;

import com.valsavex.R;

/**
 * The file manager: browses folders to pick a file or a folder; a picked file is handed back as
 * the result's data.
 */
public class FileManagerDialog extends AppCompatActivity implements FileManagerAdapter.ViewHolder.ClickListener {

    /** The views the screen's callbacks reach. */
    public static class Binding {
        public SwipeRefreshLayout swipeRefreshLayout;
    }

    public final Binding binding = new Binding();

    public FileManagerViewModel viewModel;

    /** The "new folder" name dialog while it is open. */
    public DialogManager inputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FileManagerViewModel.class);
        binding.swipeRefreshLayout = new SwipeRefreshLayout(this);
        setContentView(binding.swipeRefreshLayout);
    }

    public void onPermissionDenied() {
        Toast.makeText(this, R.string.unable_to_open_folder, Toast.LENGTH_SHORT).show();
    }

    public void showError(Exception e) {
        Toast.makeText(this, getString(R.string.error) + ": " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Hands the result back to the screen that opened the file manager and closes it: OK with the
     * picked file in the intent's data, CANCEL when the user leaves without a pick.
     */
    public void deliverResult(Intent intent, results.ResultDialog.Result result) {
        setResult(result == results.ResultDialog.Result.OK ? RESULT_OK : RESULT_CANCELED, intent);
        finish();
    }

    /** A file was picked: the list stops refreshing before the screen closes. */
    public void onFileSelected() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}

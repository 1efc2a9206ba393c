package com.valsavex.ui.downloadmanager.ui.filemanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.clicks.ClickRouter;
import app.dialogs.DialogManager;
import app.files.FileItem;
import app.files.FileManagerViewModel;

import callbacks.ListenerDispatcher;

import com.valsavex.R;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The file manager: browses folders to pick a file or a folder; a picked file is handed back as
 * the result's data.
 */
public class FileManagerDialog extends AppCompatActivity implements FileManagerAdapter.ViewHolder.ClickListener {

    /** The views the screen's callbacks reach. */
    public static class Binding {
        public SwipeRefreshLayout swipeRefreshLayout;
        /** The folder shown now. */
        public TextView currentPath;
        /** In folder mode: picks the folder shown now. */
        public Button selectButton;
        /** Opens the "new folder" name dialog. */
        public Button addFolderButton;
        public RecyclerView list;
    }

    /** What the file manager is opened for: 0 picks a file, 1 a folder (FileManagerViewModel.Config). */
    public static final String EXTRA_SHOW_MODE = "show_mode";
    /** The folder shown first. */
    public static final String EXTRA_START_DIR = "start_dir";

    public final Binding binding = new Binding();

    public FileManagerViewModel viewModel;

    /** The "new folder" name dialog while it is open. */
    public DialogManager inputDialog;

    public FileManagerAdapter adapter;

    /** The name dialogs' results, while the screen is open. */
    public Disposable dialogResults;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FileManagerViewModel.class);
        binding.swipeRefreshLayout = new SwipeRefreshLayout(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        binding.currentPath = new TextView(this);
        binding.selectButton = new Button(this);
        binding.selectButton.setText(R.string.ok);
        binding.addFolderButton = new Button(this);
        binding.addFolderButton.setText(R.string.dialog_new_folder_title);
        binding.addFolderButton.setOnClickListener(new ClickRouter(this, 5));
        binding.list = new RecyclerView(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FileManagerAdapter(this);
        binding.list.setAdapter(adapter);
        content.addView(binding.currentPath);
        content.addView(binding.selectButton);
        content.addView(binding.addFolderButton);
        content.addView(binding.list);
        binding.swipeRefreshLayout.addView(content);
        setContentView(binding.swipeRefreshLayout);

        viewModel.config.showMode = getIntent().getIntExtra(EXTRA_SHOW_MODE, 0);
        if (viewModel.currentDir.value == null) {
            String start = getIntent().getStringExtra(EXTRA_START_DIR);
            viewModel.jumpToDir(start != null ? start : getFilesDir().getAbsolutePath());
        }
        binding.selectButton.setVisibility(viewModel.config.showMode == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
        // Folder mode: the folder shown now is handed back as the result's data.
        binding.selectButton.setOnClickListener(v -> deliverResult(
                new Intent().setData(Uri.fromFile(new File(viewModel.currentDir.value))), results.ResultDialog.Result.OK));
        binding.swipeRefreshLayout.setOnRefreshListener(this::showCurrentDir);
        dialogResults = DialogManager.results.subscribe(this::onDialogResult);
        showCurrentDir();
    }

    @Override
    protected void onDestroy() {
        dialogResults.dispose();
        super.onDestroy();
    }

    /** The "new folder" dialog's OK makes the folder of the name typed in the folder shown, and lists it. */
    public void onDialogResult(DialogManager.DialogResult result) {
        if (!"input_name_dialog".equals(result.tag) || inputDialog == null
                || result.action == DialogManager.DialogAction.DIALOG_SHOWN) {
            return;
        }
        if (result.action == DialogManager.DialogAction.POSITIVE_BUTTON_CLICKED) {
            String name = ((EditText) inputDialog.getDialog().findViewById(R.id.text_input)).getText().toString().trim();
            File dir = new File(viewModel.currentDir.value, name);
            if (!name.isEmpty() && !dir.mkdir()) {
                showError(new IOException(dir + " could not be made"));
            }
            showCurrentDir();
        }
        inputDialog.dismiss();
        inputDialog = null;
    }

    /**
     * Lists the folder shown now: ".." first (unless it is the top), then its folders and, when a
     * file is picked, its files, each by name.
     */
    public void showCurrentDir() {
        File dir = new File(viewModel.currentDir.value);
        binding.currentPath.setText(dir.getAbsolutePath());
        List<FileItem> entries = new ArrayList<>();
        if (dir.getParentFile() != null) {
            entries.add(new FileItem("..", 0));
        }
        File[] children = dir.listFiles();
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                if (child.isDirectory()) {
                    entries.add(new FileItem(child.getName(), 0));
                } else if (viewModel.config.showMode == 0) {
                    entries.add(new FileItem(child.getName(), 1));
                }
            }
        }
        new ListenerDispatcher(adapter, 5).accept(entries);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /** A tap on an entry may have entered another folder: it is listed. */
    @Override
    public void onItemClicked(FileItem item) {
        if (!isFinishing()) {
            showCurrentDir();
        }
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

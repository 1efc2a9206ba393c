package com.valsavex.ui.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.clicks.ActionClickListener;
import app.clicks.ActionClickListener2;
import app.clicks.NavigationClickListener;
import app.clicks.SwitchingClickListener;
import app.data.repo.MediaRepository;
import app.clicks.CastClickListener;
import app.databinding.SettingsBinding;
import app.managers.SessionManager;

import client.ApiClient;

import com.stripe.android.stripe3ds2.views.e_2;
import com.stripe.android.stripe3ds2.views.f_2;
import com.stripe.android.view.b_2;
import com.stripe.android.view.c_2;
import com.stripe.android.view.t_2;
import com.valsavex.R;
import com.valsavex.ui.profile.EditProfileActivity;
import com.valsavex.ui.viewmodels.LoginViewModel;
import com.valsavex.ui.viewmodels.SettingsViewModel;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.Function;

import injection.Injector;

import model.LoginAction;

/**
 * The settings screen: the signed-in user (edit profile, logout) or the login button, the
 * player's switches and options kept in the preferences, the subtitle size, clearing the watch
 * history, the favourites and the cache, about and the privacy policy. The merged listeners read
 * and fill the public fields below.
 */
public class SettingsActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;
    public static final int initState = 0;

    public SettingsBinding binding;

    public ApiClient authManager;
    public ApiClient settingsManager;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    /** The editor logout clears and commits. */
    public SharedPreferences.Editor prefs;

    // The stores logout clears.
    public SessionManager loginManager;
    public ApiClient cacheManager;
    public ApiClient billingManager;
    public ApiClient paymentManager;

    /** The watch history (clearHistory) and the local favourites (my list's four tables). */
    public MediaRepository historyManager;
    public MyList favourites;

    /** My list as t_2 kind 15 clears it: movies, series, animes and streams. */
    public interface MyList {
        void clear();
    }

    public ViewModelProvider.Factory viewModelFactory;
    public SettingsViewModel viewModel;
    public LoginViewModel loginViewModel;

    /** The toolbar title, when the screen shows one. */
    public TextView headerText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        favourites = historyManager::clearMyList;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        editor = preferences.edit();
        prefs = preferences.edit();
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        showUser(authManager.getToken().accessToken != null ? authManager.getUser() : null);
        binding.btnSignIn.setOnClickListener(v -> startActivity(new Intent(this, EditProfileActivity.class)));
        binding.searchDone.setOnClickListener(new f_2(this, 6));
        binding.cancelButton.setOnClickListener(new NavigationClickListener(this, 7));
        // The subscribe button lists the server's plans: the user's data (loadMe) brings them.
        binding.setButton.setOnClickListener(new CastClickListener(this, 9));
        viewModel.loadUserData();

        bindSwitch(binding.itemSwitchCompatFifth, "wifi_check", false);
        bindSwitch(binding.itemSwitchCompatFirst, "autoplay_check", true);
        bindSwitch(binding.itemSwitchCompatThird, "push_extentions", false);
        bindSwitch(binding.itemSwitchCompatSecond, "codec_software", false);
        bindSwitch(binding.itemSwitchCompatFourth, "push_notification", true);

        binding.itemTextViewThirdItem.setText(String.format(getString(R.string.current_subtitle), preferences.getString("subs_size", "16f")));
        binding.fourthLayout.setOnClickListener(new ActionClickListener(this, 4));
        // The player's aspect-ratio row opens SwitchingClickListener's picker (its default kind).
        binding.secondLayout.setOnClickListener(new SwitchingClickListener(this, 5));

        binding.firstLayout.setOnClickListener(v -> confirm(getString(R.string.history_cleared) + "?", dialog -> new ActionClickListener2(this, dialog, 10)));
        binding.customSizeOnesLayout.setOnClickListener(v -> confirm("Apagar sua lista de favoritos?", dialog -> new t_2(this, dialog, 15)));
        binding.settingsHeaderContainer.setOnClickListener(v -> confirm("Apagar o cache do aplicativo?", dialog -> new c_2(this, dialog, 11)));
        binding.customSizeTwoLayout.setOnClickListener(v -> showAbout());
        binding.thirdLayout.setOnClickListener(v -> {
            String url = settingsManager.getSettings().getTermsUrl();
            if (url != null && !url.isEmpty()) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
    }

    /** A switch shows the preference it stands for and stores each change at once. */
    public void bindSwitch(CompoundButton button, String key, boolean byDefault) {
        button.setChecked(preferences.getBoolean(key, byDefault));
        button.setOnCheckedChangeListener((view, checked) -> editor.putBoolean(key, checked).apply());
    }

    /**
     * The signed-in user's name, e-mail and subscription (e_2's default kind) with the profile and
     * logout buttons, or, with nobody signed in, the login button.
     */
    public void showUser(LoginAction user) {
        new e_2(this, 12).onChanged(user);
        boolean signedIn = user != null;
        binding.btnSignIn.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        binding.searchDone.setVisibility(signedIn ? View.VISIBLE : View.GONE);
    }

    /**
     * A premium subscription whose expiry date has passed is checked with the server, and the
     * user is told that it expired.
     */
    public void checkSubscription(LoginAction user) throws ParseException {
        if (user.getExpiredAt() == null || user.getExpiredAt().trim().isEmpty()) {
            return;
        }
        Date expiry = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(user.getExpiredAt());
        if (expiry.before(new Date())) {
            loginViewModel.checkExpired();
            loginViewModel.expiryState.observe(this, new b_2(this, 9));
        }
    }

    /** The question's OK runs the answer made for the shown dialog. */
    public void confirm(String question, Function<Dialog, View.OnClickListener> answer) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setMessage(question)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(answer.apply(dialog));
    }

    public void showAbout() {
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(getString(R.string.app_name) + " " + (version != null ? version : ""))
                .setMessage(R.string.about_description)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Deletes what the app keeps in its cache folder. */
    public static void clearAppCache(SettingsActivity activity) {
        delete(activity.getCacheDir());
    }

    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /** The signed-out user's local data: the watch history and the local favourites. */
    public static void resetData(SettingsActivity activity) {
        activity.historyManager.clearHistory();
        activity.historyManager.clearMyList();
    }
}

/*
 * Lets the signed-in user change their name and avatar through two separate updateProfile calls on
 * the login view model, each carrying the session's access token. onCreate fills the form from the
 * session user and wires the buttons. A picked picture comes back through onActivityResult, which
 * shows it and uploads it at once with a null name. The update button sends the typed name with a
 * null picture.
 */
package com.valsavex.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import api.Resource;

import app.callbacks.ListResumeProfileObserver;
import app.clicks.SwitchingClickListener;
import app.main.AppUtils;

import client.ApiClient;

import com.stripe.android.stripe3ds2.views.e_2;
import com.valsavex.R;
import com.valsavex.ui.viewmodels.LoginViewModel;

import java.io.IOException;
import java.io.InputStream;

import injection.Injector;

import model.LoginAction;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The signed-in user's profile: the name and, picked from the device's pictures, the avatar. Saved
 * profiles are kept in the session and the settings screen opens in place of this one.
 */
public class EditProfileActivity extends AppCompatActivity {

    /**
     * Request code that ties the picker's answer in onActivityResult to this launch.
     */
    public static final int PICK_IMAGE = 1;

    public ApiClient authManager;
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel loginViewModel;

    public EditText name;
    public ImageView avatar;
    public View formContainer;
    public View loader;
    /** The picture chosen for the avatar, null while none was. */
    public Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        setContentView(R.layout.activity_edit_profile);
        // viewModelFactory must already be set here, by the injection above.
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        name = findViewById(R.id.tv_name);
        avatar = findViewById(R.id.user_avatar);
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);

        // Needs a session user; its name goes into the editable field and its e-mail into a
        // read-only text.
        LoginAction user = authManager.getUser();
        name.setText(user.getName());
        ((TextView) findViewById(R.id.tv_email)).setText(user.getEmail());
        AppUtils.loadImage(this, avatar, user.getAvatar());

        findViewById(R.id.btn_pick_avatar).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
        findViewById(R.id.btn_update).setOnClickListener(v -> updateProfile());
        findViewById(R.id.btn_cancel).setOnClickListener(new SwitchingClickListener(this, 4));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a data URI, is ignored, so the shown avatar and
        // imageUri stay as they were.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageUri = data.getData();
            avatar.setImageURI(imageUri);
            uploadAvatar();
        }
    }

    /** The picked picture goes up on its own; its answer is ListResumeProfileObserver's. */
    public void uploadAvatar() {
        MultipartBody.Part picture;
        // The whole picture is read into memory, and try-with-resources closes the stream. A
        // failed read, or a null stream that raises NullPointerException, shows the toast and
        // sends nothing. The part is always named avatar.jpg in the "avatar" field, whatever the
        // picked format.
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            picture = MultipartBody.Part.createFormData("avatar", "avatar.jpg", RequestBody.create(MediaType.parse("image/*"), in.readAllBytes()));
        } catch (IOException | NullPointerException e) {
            Toast.makeText(this, "Falha ao atualizar seu perfil ! ", Toast.LENGTH_SHORT).show();
            return;
        }
        // With a null name only the picture is sent; the observer receives the picked URI and the
        // number 2.
        loginViewModel.updateProfile(authManager.getToken().accessToken, null, picture)
                .observe(this, new ListResumeProfileObserver(this, imageUri, 2));
    }

    public void updateProfile() {
        // The form is swapped for the loader before the request goes out.
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        loginViewModel.updateProfile(authManager.getToken().accessToken, name.getText().toString(), null)
                .observe(this, resource -> {
                    // The session keeps the saved profile.
                    if (resource.status == Resource.Status.SUCCESS) {
                        // Only a success replaces the session user; every result, success or not,
                        // then goes to the next line's observer.
                        authManager.setUser(resource.data);
                    }
                    new e_2(this, 10).onChanged(resource);
                });
    }
}

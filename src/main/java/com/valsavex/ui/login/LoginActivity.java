/*
 * Signs a user in by e-mail and password or through a Google or Facebook account; each path builds
 * a server request from loginViewModel and passes it to signIn. signIn swaps the form for the
 * loader and observes the request. onLoginResult then either stores the user through authManager
 * and replaces this screen with BaseActivity, or restores the form with the server's message.
 * onCreate calls Injector.inject before the view model is built with viewModelFactory. Results of
 * the Google and Facebook screens both come back through onActivityResult.
 */
package com.valsavex.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import api.Resource;

import app.clicks.CastClickListener;
import app.clicks.SafeClickListener;
import app.main.AppUtils;

import client.ApiClient;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.valsavex.R;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.register.RegisterActivity;
import com.valsavex.ui.viewmodels.LoginViewModel;

import java.util.Arrays;

import injection.Injector;

import model.LoginAction;

/**
 * The sign-in screen: e-mail and password against the server, or a Google or Facebook account.
 * A signed-in user (with its access token) is kept in the session, then the main screen opens.
 * The access-code form (code_access_enable) and the merged listeners read the public fields.
 */
public class LoginActivity extends AppCompatActivity {

    /** The request code of Google's sign-in screen. */
    public static final int RC_SIGN_IN = 9002;

    /**
     * Receives the signed-in user in onLoginResult.
     */
    public ApiClient authManager;
    public ApiClient settingsManager;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public ViewModelProvider.Factory viewModelFactory;

    public LoginViewModel loginViewModel;
    public GoogleSignInClient googleSignInClient;
    /**
     * Created in onCreate and fed every activity result, so Facebook's login reaches the callback
     * registered on it.
     */
    public CallbackManager callbackManager;

    public EditText email;
    public EditText password;
    public Button mLoginButton;
    public View formContainer;
    public View loader;
    public View code_access_enable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        setContentView(R.layout.activity_login);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        email = findViewById(R.id.tv_email);
        password = findViewById(R.id.tv_password);
        mLoginButton = findViewById(R.id.btn_login);
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        code_access_enable = findViewById(R.id.code_access_enable);

        mLoginButton.setOnClickListener(v -> login());
        // The keyboard's done key signs in like the button.
        password.setOnEditorActionListener((v, actionId, event) -> {
            // Only the done key is consumed (true); other actions return false so their default
            // handling goes on.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                new SafeClickListener(this, 4).onClick(v);
                return true;
            }
            return false;
        });

        // Asks for the e-mail as well as the default sign-in, so the account's getEmail can be
        // sent to the server.
        googleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build());
        // Google's sign-in screen answers in onActivityResult.
        findViewById(R.id.btn_google).setOnClickListener(new CastClickListener(this, 4));

        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Facebook sends only its access token, with no e-mail, under provider facebook.
                signIn(loginWithAccount(loginResult.getAccessToken().getToken(), null, "facebook"));
            }

            @Override
            public void onCancel() {
                AppUtils.showToast(LoginActivity.this, "Facebook sign-in cancelled");
            }

            @Override
            public void onError(FacebookException error) {
                AppUtils.showToast(LoginActivity.this, error.getMessage());
            }
        });
        // Asks for the email and public_profile permissions; the outcome comes through
        // onActivityResult to the callback above.
        findViewById(R.id.btn_facebook).setOnClickListener(v ->
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile")));

        // Both screens open on top of this one, which stays, so back returns here.
        findViewById(R.id.forgot_password).setOnClickListener(v -> startActivity(new Intent(this, PasswordForget.class)));
        findViewById(R.id.go_to_register).setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
    }

    /**
     * Sends the e-mail and password; both must be filled in.
     */
    public void login() {
        String mail = email.getText().toString().trim();
        // The e-mail is trimmed; the password is kept as typed, so spaces in it count.
        String pass = password.getText().toString();
        if (mail.isEmpty() || pass.isEmpty()) {
            AppUtils.showToast(this, "Please enter your e-mail and password");
            return;
        }
        // The password goes in the first slot and the e-mail second, the same slots
        // loginWithAccount fills with a token and an e-mail.
        signIn(loginViewModel.loginWithEmail(pass, mail, null, null, null));
    }

    /** The server login for an account another provider signed in. */
    public androidx.lifecycle.LiveData<Resource<LoginAction>> loginWithAccount(String token, String mail, String provider) {
        return loginViewModel.loginWithEmail(token, mail, provider, null, null);
    }

    public void signIn(androidx.lifecycle.LiveData<Resource<LoginAction>> request) {
        // The form is hidden and the loader shown until onLoginResult puts them back or leaves the
        // screen.
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // The observer is tied to this screen's lifecycle, so results stop once it is destroyed.
        request.observe(this, this::onLoginResult);
    }

    /**
     * A signed-in user is kept with its access token and the main screen replaces this one; a
     * refused login brings the form back with the server's error.
     */
    public void onLoginResult(Resource<LoginAction> resource) {
        // A SUCCESS with null data is handled like a failure.
        if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
            authManager.setUser(resource.data);
            startActivity(new Intent(this, BaseActivity.class));
            // Finishing takes the sign-in screen off the back stack.
            finish();
        } else {
            loader.setVisibility(View.GONE);
            formContainer.setVisibility(View.VISIBLE);
            AppUtils.showToast(this, resource.message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on first, as the Facebook login screen's answer arrives here too.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            try {
                // getResult throws ApiException when Google's sign-in did not give an account.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                signIn(loginWithAccount(account.getIdToken(), account.getEmail(), "google"));
            } catch (ApiException e) {
                // Any ApiException is shown with its status code, and the form stays as it is.
                AppUtils.showToast(this, "Google sign-in cancelled (" + e.getStatusCode() + ")");
            }
        }
    }
}

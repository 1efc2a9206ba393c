// Stand-in for Facebook Login's LoginManager: Facebook sign-in never succeeds here. A login
// started with logInWithReadPermissions ends at once as cancelled (told on the main thread to the
// callback registered for it, as the SDK tells it after its login screen closes); there is no
// Facebook session, and signing out has nothing to clear.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {

    public static final LoginManager instance = new LoginManager();

    public FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> pending = callback;
        if (pending != null) {
            new Handler(Looper.getMainLooper()).post(pending::onCancel);
        }
    }

    public void logOut() {
    }
}

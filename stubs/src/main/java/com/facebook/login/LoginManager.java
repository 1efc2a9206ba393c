// Stand-in for Facebook Login's LoginManager: Facebook sign-in never succeeds here, so there is no
// Facebook session, and signing out has nothing to clear.
package com.facebook.login;

public class LoginManager {

    public static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void logOut() {
    }
}

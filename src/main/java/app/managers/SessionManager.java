package app.managers;

import android.content.SharedPreferences;

import client.Token;

import com.google.gson.Gson;

import model.LoginAction;

/**
 * The signed-in session kept in the app's SharedPreferences: the access token and the user. An
 * empty Token and an empty user stand for "not signed in".
 */
public class SessionManager {

    public static final String PREF_TOKEN = "token";
    public static final String PREF_USER = "user";

    public final SharedPreferences prefs;
    public final Gson gson = new Gson();

    public SessionManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public Token getToken() {
        Token token = gson.fromJson(prefs.getString(PREF_TOKEN, null), Token.class);
        return token != null ? token : new Token();
    }

    public void saveToken(Token token) {
        prefs.edit().putString(PREF_TOKEN, gson.toJson(token)).apply();
    }

    public void deleteToken() {
        prefs.edit().remove(PREF_TOKEN).apply();
    }

    public LoginAction getUser() {
        LoginAction user = gson.fromJson(prefs.getString(PREF_USER, null), LoginAction.class);
        return user != null ? user : new LoginAction();
    }

    /**
     * Keeps the user; a user that carries an access token also becomes the session's token.
     */
    public void setUser(LoginAction user) {
        SharedPreferences.Editor editor = prefs.edit().putString(PREF_USER, gson.toJson(user));
        if (user != null && user.getAccessToken() != null) {
            Token token = new Token();
            token.accessToken = user.getAccessToken();
            editor.putString(PREF_TOKEN, gson.toJson(token));
        }
        editor.apply();
    }

    public void deleteUser() {
        prefs.edit().remove(PREF_USER).apply();
    }

    /** Forgets the signed-in session: the token and the user. */
    public void clear() {
        prefs.edit().remove(PREF_TOKEN).remove(PREF_USER).apply();
    }

    /**
     * Whether the kept user has a premium plan; read again before premium playback starts.
     */
    public boolean verify() {
        return getUser().getPremium() == 1;
    }

    public boolean prepare() {
        return verify();
    }
}

// Stand-in for Facebook Login's LoginResult: what a successful Facebook login hands back (never
// handed out here, see LoginManager).
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    public AccessToken accessToken;

    public AccessToken getAccessToken() {
        return accessToken;
    }
}

// Stand-in for Facebook's AccessToken: the token of a Facebook login (never handed out here).
package com.facebook;

public class AccessToken {
    public String token;

    public String getToken() {
        return token;
    }
}

// Stand-in for Facebook's CallbackManager: hands an activity result of Facebook's login screen to
// the callbacks registered with LoginManager. That screen is not here, so no result ever reaches it.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}

package signout;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Receives the end of the Google sign-out that the home screen's sign-out starts. The local stores
 * are already cleared by then, so the result needs nothing more.
 */
public final class SignOutListener implements OnCompleteListener<Void> {

    public static final SignOutListener INSTANCE = new SignOutListener();

    @Override
    public final void onComplete(@NonNull Task<Void> task) {
    }
}

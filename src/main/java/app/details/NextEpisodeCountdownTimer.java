/*
 * Runs a five-second countdown on the notification launch screen, writing the remaining whole
 * seconds into the countdown text each tick, then presses the play button itself when time runs
 * out. Nothing happens until start() is called on the timer.
 */
package app.details;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;

public final class NextEpisodeCountdownTimer extends CountDownTimer {
    public final MovieNotificationLaunchActivity activity;

    public NextEpisodeCountdownTimer(MovieNotificationLaunchActivity activity) {
        // 5000 ms in total, with a tick every 1000 ms.
        super(5000, 1000);
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // Integer division floors the value: 4700 ms left shows "4 s".
        this.activity.binding.countdownText.setText("Próximo em : " + (millisUntilFinished / 1000) + " s");
    }

    @Override
    public void onFinish() {
        // performClick runs the play button's own click handling, the same as a user tap.
        this.activity.binding.playButton.performClick();
    }
}

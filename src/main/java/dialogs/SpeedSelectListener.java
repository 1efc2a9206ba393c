package dialogs;

import android.content.DialogInterface;

import com.google.android.exoplayer2.PlaybackParameters;

import java.util.List;

import speedhelper.PlaybackSpeedHelper;

/**
 * A row of the speed dialog: the player plays at that row's speed and the dialog closes.
 */
public final class SpeedSelectListener implements DialogInterface.OnClickListener {
    public final PlaybackSpeedHelper helper;
    public final List<Float> speedValues;
    public final List<String> displayedSpeeds;

    public SpeedSelectListener(PlaybackSpeedHelper helper, List speedValues, List displayedSpeeds) {
        this.helper = helper;
        this.speedValues = speedValues;
        this.displayedSpeeds = displayedSpeeds;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        helper.player.setPlaybackParameters(new PlaybackParameters(speedValues.get(which)));
        dialog.dismiss();
    }
}

package speed;

import android.content.Context;

import com.valsavex.R;

/**
 * The speeds the player offers, slowest first; normal speed is shown by name.
 */
public enum PlaybackSpeed {
    QUARTER(0.25F),
    HALF(0.5F),
    THREE_QUARTERS(0.75F),
    NORMAL(1.0F),
    ONE_AND_QUARTER(1.25F),
    ONE_AND_HALF(1.5F),
    DOUBLE(2.0F);

    public final float speedValue;

    PlaybackSpeed(float speedValue) {
        this.speedValue = speedValue;
    }

    public float getSpeedValue() {
        return speedValue;
    }

    public String getText(Context context) {
        return this == NORMAL ? context.getString(R.string.speed_normal) : speedValue + "x";
    }

    public static PlaybackSpeed[] getAllPlaybackSpeedEnums() {
        return values();
    }

    /**
     * The list position of the given speed; a speed not offered gives normal's position.
     */
    public static int getPlaybackSpeedPositionBySpeedValue(float speed) {
        for (PlaybackSpeed value : values()) {
            if (value.speedValue == speed) {
                return value.ordinal();
            }
        }
        return NORMAL.ordinal();
    }
}

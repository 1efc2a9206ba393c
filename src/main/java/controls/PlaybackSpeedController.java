package controls;

import android.widget.EditText;

/**
 * A playback speed entry: the panel's value field holds the speed typed by the user, and the
 * player's settings hold the speed it plays at. When the field is left empty it shows the
 * player's speed again (com.stripe.android.view.j_2, the field's focus listener).
 */
public final class PlaybackSpeedController {
    /** The change of one step of the speed control. */
    public static final int STEP = 1;

    public final Panel panel;
    public final Player player;

    public PlaybackSpeedController(EditText valueField, Settings settings) {
        this.panel = new Panel(valueField);
        this.player = new Player(settings);
    }

    /** The speed entry's views. */
    public static final class Panel {
        public final EditText valueField;

        public Panel(EditText valueField) {
            this.valueField = valueField;
        }
    }

    /** The player the speed applies to. */
    public static final class Player {
        public final Settings settings;

        public Player(Settings settings) {
            this.settings = settings;
        }
    }

    /** The player's playback settings. */
    public static final class Settings {
        public float speed = 1f;
    }
}

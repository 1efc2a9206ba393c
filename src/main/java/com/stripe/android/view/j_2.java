/*
 * Handles focus changes for two owners chosen by the int `a`. 0 forwards to a CardMultilineWidget
 * handler. Any other value treats the owner as a PlaybackSpeedController and restores its speed
 * field when that field is left empty.
 */
package com.stripe.android.view;

import android.text.TextUtils;
import android.view.View;

import controls.PlaybackSpeedController;

import java.util.Objects;

public final class j_2 implements View.OnFocusChangeListener {
    public final Object c;
    public final int a;

    public j_2(Object owner, int type) {
        this.a = type;
        this.c = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.a) {
            case 0:
                CardMultilineWidget.d((CardMultilineWidget) this.c, view, hasFocus);
                return;
            default:
                PlaybackSpeedController playbackSpeedController = (PlaybackSpeedController) this.c;
                int step = PlaybackSpeedController.STEP;
                Objects.requireNonNull(playbackSpeedController);
                // The current player speed is written back as text only when the field loses focus
                // while empty. Clearing the field and moving away therefore restores the speed,
                // and a non-empty or still-focused field is left as typed.
                if (!hasFocus && TextUtils.isEmpty(playbackSpeedController.panel.valueField.getText())) {
                    PlaybackSpeedController playbackSpeedController2 = (PlaybackSpeedController) this.c;
                    playbackSpeedController2.panel.valueField.setText(String.valueOf(playbackSpeedController2.player.settings.speed));
                    return;
                }
                return;
        }
    }
}

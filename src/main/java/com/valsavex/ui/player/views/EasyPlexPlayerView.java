package com.valsavex.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * The player screen's video: a surface kept at the video's aspect ratio, the subtitle view over
 * it and the controls on top. The activity hands it the player and the controller that drives the
 * controls.
 */
public class EasyPlexPlayerView extends FrameLayout implements Player.Listener {

    public final AspectRatioFrameLayout contentFrame;
    public final SurfaceView surfaceView;
    public final SubtitleView subtitleView;
    public final FrameLayout controlView;
    public contract.PlayerController playerController;
    public ExoPlayer player;

    public EasyPlexPlayerView(Context context) {
        this(context, null);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentFrame = new AspectRatioFrameLayout(context);
        surfaceView = new SurfaceView(context);
        contentFrame.addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        subtitleView = new SubtitleView(context);
        addView(subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controlView = new FrameLayout(context);
        addView(controlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Plays the given player into this view (null detaches the current one); its subtitles go to
     * the subtitle view and its video size to the aspect ratio.
     */
    public void setPlayer(ExoPlayer exoPlayer) {
        if (player == exoPlayer) {
            return;
        }
        if (player != null) {
            player.removeListener(this);
            player.clearVideoSurfaceView(surfaceView);
        }
        player = exoPlayer;
        subtitleView.setCues(null);
        if (exoPlayer != null) {
            exoPlayer.setVideoSurfaceView(surfaceView);
            exoPlayer.addListener(this);
        }
    }

    /**
     * Lays the controls and subtitles out again (after a subtitle change).
     */
    public void refresh() {
        subtitleView.requestLayout();
        controlView.requestLayout();
        invalidate();
    }

    /**
     * Shows or hides the controls (hidden while an ad plays over the player).
     */
    public void setControlsVisible(boolean visible) {
        controlView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPlayerController(contract.PlayerController controller) {
        playerController = controller;
    }

    public contract.PlayerController getPlayerController() {
        return playerController;
    }

    /**
     * The view the controls are put in.
     */
    public View getControlView() {
        return controlView;
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    public void setAspectRatio(float ratio) {
        contentFrame.setAspectRatio(ratio);
    }

    /**
     * The subtitle text size in sp (the "subs_size" preference, such as "16f").
     */
    public void setSubtitleSize(float sizeSp) {
        subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        subtitleView.setCues(cueGroup.cues);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        if (videoSize.height != 0) {
            contentFrame.setAspectRatio(videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height);
        }
    }
}

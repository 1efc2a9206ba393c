/*
 * Abstract binding that receives 47 views and exposes them as public final fields. It also
 * declares a PlayerController view model that a concrete subclass supplies through an abstract
 * setter. The 24 passed to super reserves that many local observable slots, numbered 0 to 23, for
 * the subclass to register. All views are passed positionally, so the subclass must follow the
 * declared parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.player.PlayerController;

import com.tubitv.ui.TubiLoadingView;
import com.valsavex.ui.player.views.PlayStateImageButton;
import com.valsavex.ui.player.views.SubstitleImageButton;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    /**
     * Many parameter names differ from the fields they fill, and callers only see the fields. For
     * example, frameLayout goes to top_controls_frame, while topControlsFrame goes to
     * top_controls_inner_frame.
     */
    public PlayerControlsBinding(Object object, View view, SwitchCompat autoPlaySwitch, ConstraintLayout constraintLayout, ImageView ivLogo, ImageView posterImage, FrameLayout frameLayout, FrameLayout topControlsFrame, ImageButton ibPlay, ProgressBar centerBuffer, TextView movieTitle, Button btnErrorRetry, LinearLayout retryContainer, LinearLayout skipMinusLayout, LinearLayout skipPlusLayout, LinearLayout settingsLayout, TextView critter, LinearLayout sizeLayout, LinearLayout captionLayout, LinearLayout volumeLayout, LinearLayout brightnessLayout, LinearLayout lockLayout, LinearLayout castLayout, LinearLayout screenshotLayout, LinearLayout moreLayout, LinearLayout nextLayout, LinearLayout nextEpisodeLayout, ImageView nextImagePreview, ImageButton ibBackButton, TextView tvMinusXX, ImageButton ibForwardButton, TextView tvPlusXX, ImageButton ibNextEpisode, TubiLoadingView videoLoader, PlayStateImageButton ibPausePlay, TextView playedTime, ImageButton ibFullscreen, ImageView watermarkView, TextView duration, SeekBar videoProgress, ImageButton ibVideoLock, TextView txtSetting, TextView txtAudio, TextView txtSubtitle, ImageButton ibVolume, ImageButton ibBrightness, SubstitleImageButton ibSubtitles, ImageButton ibCast, TextView tvCenterText) {
        super(object, view, 24);
        this.autoPlaySwitch = autoPlaySwitch;
        this.boox_pie_constraint_layout_container = constraintLayout;
        this.iv_logo = ivLogo;
        this.poster_image = posterImage;
        this.top_controls_frame = frameLayout;
        this.top_controls_inner_frame = topControlsFrame;
        // ibPlay is stored in center_play_button.
        this.center_play_button = ibPlay;
        this.center_buffer = centerBuffer;
        this.movie_title = movieTitle;
        // btnErrorRetry is stored in movie_guide_text, and retryContainer is stored in
        // movie_guide_text_side.
        this.movie_guide_text = btnErrorRetry;
        this.movie_guide_text_side = retryContainer;
        // skipMinusLayout, skipPlusLayout, settingsLayout and sizeLayout are stored in
        // rewindLayout, forwardLayout, speedLayout and audioLayout.
        this.rewindLayout = skipMinusLayout;
        this.forwardLayout = skipPlusLayout;
        this.speedLayout = settingsLayout;
        // The TextView parameter critter is stored in qualityText.
        this.qualityText = critter;
        this.audioLayout = sizeLayout;
        // captionLayout is stored in layout_subtitle.
        this.layout_subtitle = captionLayout;
        this.volumeLayout = volumeLayout;
        this.brightnessLayout = brightnessLayout;
        this.lockLayout = lockLayout;
        this.castLayout = castLayout;
        // screenshotLayout goes to shareLayout. nextEpisodeLayout goes to previousLayout, not
        // nextLayout, and nextImagePreview goes to thumbnailImage.
        this.shareLayout = screenshotLayout;
        this.moreLayout = moreLayout;
        this.nextLayout = nextLayout;
        this.previousLayout = nextEpisodeLayout;
        this.thumbnailImage = nextImagePreview;
        // ibBackButton and tvMinusXX fill rewindIcon and rewindText. ibForwardButton and tvPlusXX
        // fill forwardIcon and forwardText. ibNextEpisode fills nextIcon.
        this.rewindIcon = ibBackButton;
        this.rewindText = tvMinusXX;
        this.forwardIcon = ibForwardButton;
        this.forwardText = tvPlusXX;
        this.nextIcon = ibNextEpisode;
        // videoLoader is stored in loading.
        this.loading = videoLoader;
        // ibPausePlay, a PlayStateImageButton, is stored in iv_settings_logo.
        this.iv_settings_logo = ibPausePlay;
        // playedTime fills video_time, duration fills total_time, and videoProgress fills skBar.
        this.video_time = playedTime;
        this.button_full_screen = ibFullscreen;
        // watermarkView is stored in imagetoWatermark.
        this.imagetoWatermark = watermarkView;
        this.total_time = duration;
        this.skBar = videoProgress;
        this.button_video_lock = ibVideoLock;
        this.txtSetting = txtSetting;
        this.txtAudio = txtAudio;
        // txtSubtitle is stored in txtSub.
        this.txtSub = txtSubtitle;
        this.imgVolume = ibVolume;
        this.imgBrightness = ibBrightness;
        // ibSubtitles goes to imageview_toggle_subtitle, ibCast goes to button_video_audio_track,
        // and tvCenterText goes to tvcurrentTime.
        this.imageview_toggle_subtitle = ibSubtitles;
        this.button_video_audio_track = ibCast;
        this.tvcurrentTime = tvCenterText;
    }

    /**
     * Abstract, so each concrete subclass decides how the controller is stored and bound; nothing
     * in this class calls it.
     */
    public abstract void setViewModel(PlayerController playerController);

    /**
     * The only non-final field, and the constructor does not set it, so it is null until something
     * assigns it.
     */
    public PlayerController viewModel;
    /**
     * Every view field is final and set once in the constructor.
     */
    public final SwitchCompat autoPlaySwitch;
    public final ConstraintLayout boox_pie_constraint_layout_container;
    public final ImageView iv_logo;
    public final ImageView poster_image;
    public final FrameLayout top_controls_frame;
    public final FrameLayout top_controls_inner_frame;
    public final ImageButton center_play_button;
    public final ProgressBar center_buffer;
    public final TextView movie_title;
    public final Button movie_guide_text;
    public final LinearLayout movie_guide_text_side;
    public final LinearLayout rewindLayout;
    public final LinearLayout forwardLayout;
    public final LinearLayout speedLayout;
    public final TextView qualityText;
    public final LinearLayout audioLayout;
    public final LinearLayout layout_subtitle;
    public final LinearLayout volumeLayout;
    public final LinearLayout brightnessLayout;
    public final LinearLayout lockLayout;
    public final LinearLayout castLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout moreLayout;
    public final LinearLayout nextLayout;
    public final LinearLayout previousLayout;
    public final ImageView thumbnailImage;
    public final ImageButton rewindIcon;
    public final TextView rewindText;
    public final ImageButton forwardIcon;
    public final TextView forwardText;
    public final ImageButton nextIcon;
    public final TubiLoadingView loading;
    public final PlayStateImageButton iv_settings_logo;
    public final TextView video_time;
    public final ImageButton button_full_screen;
    public final ImageView imagetoWatermark;
    public final TextView total_time;
    public final SeekBar skBar;
    public final ImageButton button_video_lock;
    public final TextView txtSetting;
    public final TextView txtAudio;
    public final TextView txtSub;
    public final ImageButton imgVolume;
    public final ImageButton imgBrightness;
    public final SubstitleImageButton imageview_toggle_subtitle;
    public final ImageButton button_video_audio_track;
    public final TextView tvcurrentTime;
}

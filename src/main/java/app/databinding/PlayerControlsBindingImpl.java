/*
 * Wires the player controls layout to a PlayerController once setViewModel is called. It registers
 * nine of the controller's observable fields, attaches the listeners and schedules a rebind. Any
 * registered change sets a bit in dirtyFlags through onFieldChange. executeBindings then redraws
 * every bound view from the controller's current values, whichever field changed. Audio tracks and
 * subtitles go to the player activity the controller holds, and the other actions go to the
 * controller.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;

import app.player.PlayerController;

import com.tubitv.ui.TubiLoadingView;
import com.valsavex.R;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.views.PlayStateImageButton;
import com.valsavex.ui.player.views.SubstitleImageButton;

/**
 * Binding for {@code R.layout.layout_player_controls}: the player's controls, bound to the
 * PlayerController. The buttons call the controller (play/pause, seek, lock, aspect, speed, the
 * options sheet) or the player screen (audio tracks, subtitles); the texts follow the
 * controller's observable fields.
 */
public class PlayerControlsBindingImpl extends PlayerControlsBinding {

  /**
   * Maps 47 ids to slots 1 to 47, which are passed to the superclass in that order. Slot 0 is the
   * root FrameLayout, hence the count of 48 below.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.autoPlaySwitch, 1);
    viewsWithIds.put(R.id.boox_pie_constraint_layout_container, 2);
    viewsWithIds.put(R.id.iv_logo, 3);
    viewsWithIds.put(R.id.poster_image, 4);
    viewsWithIds.put(R.id.top_controls_frame, 5);
    viewsWithIds.put(R.id.top_controls_inner_frame, 6);
    viewsWithIds.put(R.id.center_play_button, 7);
    viewsWithIds.put(R.id.center_buffer, 8);
    viewsWithIds.put(R.id.movie_title, 9);
    viewsWithIds.put(R.id.movie_guide_text, 10);
    viewsWithIds.put(R.id.movie_guide_text_side, 11);
    viewsWithIds.put(R.id.rewindLayout, 12);
    viewsWithIds.put(R.id.forwardLayout, 13);
    viewsWithIds.put(R.id.speedLayout, 14);
    viewsWithIds.put(R.id.qualityText, 15);
    viewsWithIds.put(R.id.audioLayout, 16);
    viewsWithIds.put(R.id.layout_subtitle, 17);
    viewsWithIds.put(R.id.volumeLayout, 18);
    viewsWithIds.put(R.id.brightnessLayout, 19);
    viewsWithIds.put(R.id.lockLayout, 20);
    viewsWithIds.put(R.id.castLayout, 21);
    viewsWithIds.put(R.id.shareLayout, 22);
    viewsWithIds.put(R.id.moreLayout, 23);
    viewsWithIds.put(R.id.nextLayout, 24);
    viewsWithIds.put(R.id.previousLayout, 25);
    viewsWithIds.put(R.id.thumbnailImage, 26);
    viewsWithIds.put(R.id.rewindIcon, 27);
    viewsWithIds.put(R.id.rewindText, 28);
    viewsWithIds.put(R.id.forwardIcon, 29);
    viewsWithIds.put(R.id.forwardText, 30);
    viewsWithIds.put(R.id.nextIcon, 31);
    viewsWithIds.put(R.id.loading, 32);
    viewsWithIds.put(R.id.iv_settings_logo, 33);
    viewsWithIds.put(R.id.video_time, 34);
    viewsWithIds.put(R.id.button_full_screen, 35);
    viewsWithIds.put(R.id.imagetoWatermark, 36);
    viewsWithIds.put(R.id.total_time, 37);
    viewsWithIds.put(R.id.skBar, 38);
    viewsWithIds.put(R.id.button_video_lock, 39);
    viewsWithIds.put(R.id.txtSetting, 40);
    viewsWithIds.put(R.id.txtAudio, 41);
    viewsWithIds.put(R.id.txtSub, 42);
    viewsWithIds.put(R.id.imgVolume, 43);
    viewsWithIds.put(R.id.imgBrightness, 44);
    viewsWithIds.put(R.id.imageview_toggle_subtitle, 45);
    viewsWithIds.put(R.id.button_video_audio_track, 46);
    viewsWithIds.put(R.id.tvcurrentTime, 47);
  }

  /**
   * The seek buttons' step, in ms.
   */
  public static final long SEEK_STEP = 10000L;

  /**
   * The aspect ratios the full-screen button goes through; 0 stands for the video's own.
   */
  public static final float[] ASPECT_RATIOS = {16f / 9f, 4f / 3f, 0f};

  /**
   * Index into ASPECT_RATIOS of the ratio last applied by the full-screen button. It starts at 0
   * and each click advances it before applying, so the first click gives 4:3.
   */
  public int aspectIndex;

  /**
   * Bit n is set when the field registered as n changes. The starting value of -1 marks everything
   * pending before the first bind.
   */
  public long dirtyFlags = -1L;

  public PlayerControlsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, viewsWithIds));
  }

  private PlayerControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (SwitchCompat) bindings[1],
        (ConstraintLayout) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (FrameLayout) bindings[5],
        (FrameLayout) bindings[6],
        (ImageButton) bindings[7],
        (ProgressBar) bindings[8],
        (TextView) bindings[9],
        (Button) bindings[10],
        (LinearLayout) bindings[11],
        (LinearLayout) bindings[12],
        (LinearLayout) bindings[13],
        (LinearLayout) bindings[14],
        (TextView) bindings[15],
        (LinearLayout) bindings[16],
        (LinearLayout) bindings[17],
        (LinearLayout) bindings[18],
        (LinearLayout) bindings[19],
        (LinearLayout) bindings[20],
        (LinearLayout) bindings[21],
        (LinearLayout) bindings[22],
        (LinearLayout) bindings[23],
        (LinearLayout) bindings[24],
        (LinearLayout) bindings[25],
        (ImageView) bindings[26],
        (ImageButton) bindings[27],
        (TextView) bindings[28],
        (ImageButton) bindings[29],
        (TextView) bindings[30],
        (ImageButton) bindings[31],
        (TubiLoadingView) bindings[32],
        (PlayStateImageButton) bindings[33],
        (TextView) bindings[34],
        (ImageButton) bindings[35],
        (ImageView) bindings[36],
        (TextView) bindings[37],
        (SeekBar) bindings[38],
        (ImageButton) bindings[39],
        (TextView) bindings[40],
        (TextView) bindings[41],
        (TextView) bindings[42],
        (ImageButton) bindings[43],
        (ImageButton) bindings[44],
        (SubstitleImageButton) bindings[45],
        (ImageButton) bindings[46],
        (TextView) bindings[47]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setViewModel(PlayerController playerController) {
    this.viewModel = playerController;
    // A null controller is stored, and nothing is registered or attached. executeBindings then
    // returns without touching the views.
    if (playerController == null) {
      return;
    }
    // Local ids 0 to 8 become dirty bits 0 to 8, so a change in serverName (id 4) ORs 16 into
    // dirtyFlags. durationMs is not registered, so it is read only when another change or
    // invalidateAll triggers a rebind.
    updateRegistration(0, playerController.isPlaying);
    updateRegistration(1, playerController.controlsLocked);
    updateRegistration(2, playerController.currentTime);
    updateRegistration(3, playerController.remainingTime);
    updateRegistration(4, playerController.serverName);
    updateRegistration(5, playerController.subtitlesLabel);
    updateRegistration(6, playerController.playbackState);
    updateRegistration(7, playerController.selectSubsText);
    updateRegistration(8, playerController.positionMs);
    // Reads isPlaying at click time and asks for the opposite, so one listener both starts and
    // pauses. The settings logo and the center button share it.
    View.OnClickListener playPause = v -> playerController.setPlayWhenReady(!playerController.isPlaying.get());
    iv_settings_logo.setOnClickListener(playPause);
    center_play_button.setOnClickListener(playPause);
    // Rewind passes -SEEK_STEP and forward passes +SEEK_STEP. Each layout and its icon get the
    // same action.
    rewindLayout.setOnClickListener(v -> playerController.seekBy(-SEEK_STEP));
    rewindIcon.setOnClickListener(v -> playerController.seekBy(-SEEK_STEP));
    forwardLayout.setOnClickListener(v -> playerController.seekBy(SEEK_STEP));
    forwardIcon.setOnClickListener(v -> playerController.seekBy(SEEK_STEP));
    View.OnClickListener lock = v -> playerController.toggleControlsLock();
    lockLayout.setOnClickListener(lock);
    button_video_lock.setOnClickListener(lock);
    // unlock_btn_second is not in viewsWithIds, so it is found by id from the root, here and again
    // in executeBindings. The lock listener toggles, so this button also unlocks.
    getRoot().findViewById(R.id.unlock_btn_second).setOnClickListener(lock);
    button_full_screen.setOnClickListener(v -> {
      // Advances before reading and wraps with the modulo: index 0 goes to 1 (4:3), 1 goes to 2
      // (0), and 2 goes back to 0 (16:9).
      aspectIndex = (aspectIndex + 1) % ASPECT_RATIOS.length;
      float ratio = ASPECT_RATIOS[aspectIndex];
      // A 0 entry is replaced by the controller's videoAspectRatio, read at click time.
      playerController.setAspectRatio(ratio != 0f ? ratio : playerController.videoAspectRatio);
    });
    speedLayout.setOnClickListener(v -> playerController.showPlaybackSpeedDialog());
    moreLayout.setOnClickListener(v -> playerController.showBottomSheet());
    // Next asks for the following episode (loadNextEpisode, behind its licence check); previousLayout
    // is the first commit's nextEpisodeLayout, the next episode's preview.
    View.OnClickListener next = v -> playerController.loadNextEpisode();
    nextLayout.setOnClickListener(next);
    nextIcon.setOnClickListener(next);
    previousLayout.setOnClickListener(next);
    // The guide button opens the in-player overlay of the content type (streams/related, episodes, genres).
    movie_guide_text.setOnClickListener(v -> playerController.setupContentActions());
    // The cast runs at click time, so these listeners need controller.activity to be an
    // EasyPlexMainPlayer. Any other activity gives a ClassCastException on click.
    View.OnClickListener audio = v -> ((EasyPlexMainPlayer) playerController.activity).performControlAction();
    audioLayout.setOnClickListener(audio);
    button_video_audio_track.setOnClickListener(audio);
    View.OnClickListener subtitles = v -> ((EasyPlexMainPlayer) playerController.activity).chooseSubtitle();
    layout_subtitle.setOnClickListener(subtitles);
    imageview_toggle_subtitle.setOnClickListener(subtitles);
    // A max of 1000 makes progress the position in thousandths of the duration, as executeBindings
    // computes it.
    skBar.setMax(1000);
    skBar.setOnSeekBarChangeListener(playerController);
    autoPlaySwitch.setOnCheckedChangeListener((button, checked) -> playerController.setAutoPlay(checked));
    // Rebinds at once, so the views show the new controller's values without waiting for a field
    // change.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    PlayerController controller;
    // viewModel is read under the same lock that clears the flags, so a change marked after this
    // point waits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = 0L;
      controller = viewModel;
    }
    if (controller == null) {
      return;
    }
    boolean playing = controller.isPlaying.get();
    // The icon and the center button follow isPlaying: while playing, the pause icon shows and the
    // center button is gone.
    iv_settings_logo.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    center_play_button.setVisibility(playing ? View.GONE : View.VISIBLE);
    // While locked only the unlock button answers; the other controls are hidden.
    boolean locked = Boolean.TRUE.equals(controller.controlsLocked.get());
    // controlsLocked is compared with Boolean.TRUE.equals, so null counts as unlocked.
    boox_pie_constraint_layout_container.setVisibility(locked ? View.GONE : View.VISIBLE);
    getRoot().findViewById(R.id.unlock_btn_second).setVisibility(locked ? View.VISIBLE : View.GONE);
    video_time.setText(controller.currentTime.get());
    total_time.setText(controller.remainingTime.get());
    movie_title.setText(controller.serverName.get());
    txtSub.setText(controller.subtitlesLabel.get());
    qualityText.setText(controller.selectSubsText.get());
    // center_buffer is visible only while playbackState equals 2, and gone for any other value.
    center_buffer.setVisibility(controller.playbackState.get() == 2 ? View.VISIBLE : View.GONE);
    Long duration = controller.durationMs.get();
    Long position = controller.positionMs.get();
    // Skips the update while isSeeking is set, so the thumb is not pulled back under the user's
    // finger. It also skips when either value is null or the duration is 0, which would divide by
    // zero.
    if (!controller.isSeeking && duration != null && position != null && duration > 0L) {
      // The product is taken in long before dividing. For example, position 30000 ms of 120000 ms
      // gives 30000 * 1000 / 120000 = 250.
      skBar.setProgress((int) (position * skBar.getMax() / duration));
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Shifts by the local id to mark which field changed, so positionMs (8) sets bit 256. The
      // bit only serves to make hasPendingBindings true.
      dirtyFlags |= 1L << localFieldId;
    }
    // Returning true tells the library the change matters, so it schedules a rebind.
    return true;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id passed here is ignored; the controller arrives through setViewModel.
    return false;
  }
}

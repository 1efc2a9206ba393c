/*
 * Keeps references to the user profile's views in public final fields, which a concrete subclass
 * maps and hands in through the constructor. The base class binds no data itself and accepts no
 * layout variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsavex.util.GridItemImageView;

/**
 * Holds the views of the user profile: avatar, name, e-mail, subscription, buttons and social
 * links. A subclass maps the views and passes them in.
 */
public abstract class UserProfileBaseBinding extends ViewDataBinding {
  public final Button btnLogin;

  public final Button btnSubscribe;

  public final ImageButton footerFacebook;

  public final ImageButton footerInstagram;

  public final ImageButton footerTelegram;

  public final ImageButton footerTwitter;

  public final ImageButton logout;

  public final GridItemImageView userAvatar;

  public final Button userProfileEdit;

  public final TextView userProfileEmail;

  public final TextView userProfileName;

  /**
   * Held as a TextView, not a Button, so only TextView calls can be made through it without a
   * cast.
   */
  public final TextView userSubscribedBtn;

  /**
   * Each argument is stored as given, in the same order as the fields, with no checks.
   */
  public UserProfileBaseBinding(final Object bindingComponent, final View view,
      final Button btnLogin,
      final Button btnSubscribe,
      final ImageButton footerFacebook,
      final ImageButton footerInstagram,
      final ImageButton footerTelegram,
      final ImageButton footerTwitter,
      final ImageButton logout,
      final GridItemImageView userAvatar,
      final Button userProfileEdit,
      final TextView userProfileEmail,
      final TextView userProfileName,
      final TextView userSubscribedBtn) {
    // The 0 tells ViewDataBinding that it tracks no observable fields, so nothing here rebinds on
    // its own when data changes.
    super(bindingComponent, view, 0);
    this.btnLogin = btnLogin;
    this.btnSubscribe = btnSubscribe;
    this.footerFacebook = footerFacebook;
    this.footerInstagram = footerInstagram;
    this.footerTelegram = footerTelegram;
    this.footerTwitter = footerTwitter;
    this.logout = logout;
    this.userAvatar = userAvatar;
    this.userProfileEdit = userProfileEdit;
    this.userProfileEmail = userProfileEmail;
    this.userProfileName = userProfileName;
    this.userSubscribedBtn = userSubscribedBtn;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returning false tells the caller that no variable with that id was set, for any id.
    return false;
  }
}

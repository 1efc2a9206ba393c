/*
 * Handles several LiveData results for the host catalog fragment, selected by mode. Mode 0 stores
 * an order's buyer and a preference value through the host's preferences editor. Mode 1 turns a
 * login result into the account panel's state: it starts subscription checks for premium users,
 * loads the avatar and shows an e-mail verification dialog when the settings demand it. A null
 * login result resets the panel to logged-out. Modes 2 and 3 refill the watched and history
 * adapters, and any other mode shows the expiry message and restarts at the splash activity.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.splash.SplashActivity;
import com.valsavex.util.GridItemImageView;

import java.util.List;

import app.ui.listeners.CloseDialogListener;
import app.main.AppUtils;
import app.main.GlideRequests;
import app.main.PosterImageTarget;
import app.listeners.UpgradeClickListener;
import app.ui.listeners2.LatestEpisodesAdapter;
import app.ui.listeners2.MediaAdapter;
import app.data.repo.MediaFetcher;
import app.data.repo.MediaRepository;
import app.scraper.OrderInfo;
import app.managers.AdConfigProvider;
import client.ApiClient;
import app.managers.SessionManager;
import ads.AdSource;
import model.LoginAction;

public final class PlaybackObserver implements Observer {
    public final int mode;
    public final CatalogFragment host;

    public PlaybackObserver(CatalogFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                CatalogFragment homeFragment = this.host;
                OrderInfo orderInfo = (OrderInfo) obj;
                // Both codes are parsed with Integer.parseInt, so a null or non-numeric value such
                // as "12a" throws NumberFormatException before either branch runs.
                if (Integer.parseInt(orderInfo.getCode()) == Integer.parseInt(homeFragment.expectedCode)) {
                    // apply records the change in memory at once and writes it to disk in the
                    // background; each putString is applied on its own.
                    homeFragment.editor.putString(homeFragment.prefKey, homeFragment.prefValue).apply();
                    homeFragment.editor.putString("brx", orderInfo.getBuyer()).apply();
                } else {
                    homeFragment.editor.putString(homeFragment.prefKey, homeFragment.prefValue).apply();
                    homeFragment.editor.putString("brx", orderInfo.getBuyer()).apply();
                }
                return;
            }
            case 1: {
                CatalogFragment homeFragment = this.host;
                LoginAction loginAction = (LoginAction) obj;
                // A null result skips to the logged-out reset at the end of this case.
                if (loginAction != null) {
                    // Premium 1 starts a subscription check chosen by payment method. Null, empty,
                    // "paypal" and unknown methods call checkExpired and observe expiryState with
                    // HomeDataObserver mode 4. "stripe" fetches payment methods and cards and
                    // observes socialLoginState with EpisodeListObserver mode 3, which calls
                    // checkExpired only for a status of 0 or below.
                    if (loginAction.getPremium() == 1) {
                        if (loginAction.getPaymentMethod() == null || loginAction.getPaymentMethod().isEmpty()) {
                            homeFragment.authViewModel.checkExpired();
                            homeFragment.authViewModel.expiryState.observe(homeFragment.getViewLifecycleOwner(), new HomeDataObserver(homeFragment, 4));
                        } else if ("paypal".equals(loginAction.getPaymentMethod())) {
                            homeFragment.authViewModel.checkExpired();
                            homeFragment.authViewModel.expiryState.observe(homeFragment.getViewLifecycleOwner(), new HomeDataObserver(homeFragment, 4));
                        } else if ("stripe".equals(loginAction.getPaymentMethod())) {
                            homeFragment.authViewModel.fetchPaymentMethods();
                            homeFragment.authViewModel.fetchCards();
                            homeFragment.authViewModel.socialLoginState.observe(homeFragment.getViewLifecycleOwner(), new EpisodeListObserver(homeFragment, 3));
                        } else {
                            homeFragment.authViewModel.checkExpired();
                            homeFragment.authViewModel.expiryState.observe(homeFragment.getViewLifecycleOwner(), new HomeDataObserver(homeFragment, 4));
                        }
                        // The subscribed button is shown here and set again further down by the
                        // premium check.
                        homeFragment.accountBinding.userSubscribedBtn.setVisibility(View.VISIBLE);
                    }
                    FragmentActivity requireActivity = homeFragment.requireActivity();
                    GridItemImageView gridItemImageView = homeFragment.accountBinding.userAvatar;
                    String imageUrl = loginAction.getImageUrl();
                    com.bumptech.glide.k_2 request = ((GlideRequests) com.bumptech.glide.c_2.f(requireActivity)).i().N(imageUrl).d();
                    request.K(new PosterImageTarget(gridItemImageView, requireActivity, gridItemImageView), request);
                    // The login result becomes the provider's current user; DialogClickListener
                    // mode 0 reads its title and description from there.
                    homeFragment.adConfigProvider.setUser(loginAction);
                    homeFragment.accountBinding.btnLogin.setVisibility(View.GONE);
                    homeFragment.accountBinding.userAvatar.setVisibility(View.VISIBLE);
                    homeFragment.accountBinding.userProfileName.setVisibility(View.VISIBLE);
                    homeFragment.accountBinding.userProfileEmail.setVisibility(View.VISIBLE);
                    homeFragment.accountBinding.userProfileEmail.setVisibility(View.VISIBLE);
                    homeFragment.accountBinding.userProfileEdit.setVisibility(View.VISIBLE);
                    homeFragment.accountBinding.logout.setVisibility(View.VISIBLE);
                    homeFragment.accountBinding.userProfileName.setText(loginAction.getName());
                    homeFragment.accountBinding.userProfileEmail.setText(loginAction.getEmail());
                    // Ask for e-mail verification when the settings require it and the account is not verified
                    if (homeFragment.apiClient.getSettings().getVerifyBypass() != 1 && homeFragment.apiClient.getSettings().getEmailVerification() == 1 && loginAction.getVerifiedAt() == null) {
                        Dialog dialog = new Dialog(homeFragment.requireActivity());
                        WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.e(0,
                                com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_email_verify_notice, false));
                        android.support.v4.media.b_2.o(dialog, layoutParams);
                        // Bottom gravity (80) with MATCH_PARENT (-1) width and height makes the
                        // notice cover the screen from the bottom.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        TextView textView = (TextView) dialog.findViewById(R.id.mailTitle);
                        Button button = (Button) dialog.findViewById(R.id.resendTokenButton);
                        ImageButton imageButton = (ImageButton) dialog.findViewById(R.id.bt_close);
                        Button button2 = (Button) dialog.findViewById(R.id.btnRestart);
                        // The resend listener gets the restart button, the resend button itself,
                        // the close button, the dialog, the title view and the layout params.
                        button.setOnClickListener(new DialogShowClickListener(homeFragment, button2, button, imageButton, dialog, textView, layoutParams));
                        button2.setOnClickListener(new AnimesEpisodesClickListener(homeFragment, 1));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 4));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    }
                    // Premium 0 shows the subscribe button. Any other value, including 2, shows
                    // the subscribed button, even though only 1 started a subscription check
                    // above.
                    if (loginAction.getPremium() == 0) {
                        homeFragment.accountBinding.btnSubscribe.setVisibility(View.VISIBLE);
                        homeFragment.accountBinding.userSubscribedBtn.setVisibility(View.GONE);
                    } else {
                        homeFragment.accountBinding.btnSubscribe.setVisibility(View.GONE);
                        homeFragment.accountBinding.userSubscribedBtn.setVisibility(View.VISIBLE);
                    }
                    // Both listeners are replaced on every non-null login update, and each new
                    // listener holds the latest login result.
                    homeFragment.accountBinding.userSubscribedBtn.setOnClickListener(new UpgradeClickListener(homeFragment, loginAction, 1));
                    homeFragment.accountBinding.logout.setOnClickListener(new MenuClickListener(homeFragment, 4));
                    return;
                }
                // Logged-out state: the login button is shown, the profile views, avatar and
                // logout are hidden, and the profile name is cleared.
                homeFragment.accountBinding.btnSubscribe.setVisibility(View.GONE);
                homeFragment.accountBinding.btnLogin.setVisibility(View.VISIBLE);
                homeFragment.accountBinding.userProfileName.setVisibility(View.GONE);
                homeFragment.accountBinding.userProfileEmail.setVisibility(View.GONE);
                homeFragment.accountBinding.userProfileEmail.setVisibility(View.GONE);
                homeFragment.accountBinding.userProfileEdit.setVisibility(View.GONE);
                homeFragment.accountBinding.userAvatar.setVisibility(View.GONE);
                homeFragment.accountBinding.userProfileName.setText("");
                homeFragment.accountBinding.userProfileName.setText("");
                homeFragment.accountBinding.logout.setVisibility(View.GONE);
                // Logout gets an AccountClickListener here instead of the MenuClickListener used
                // for a logged-in user.
                homeFragment.accountBinding.logout.setOnClickListener(new AccountClickListener(homeFragment, 4));
                return;
            }
            case 2: {
                AdSource content = (AdSource) obj;
                MediaAdapter mediaAdapter = this.host.mediaAdapter;
                // The watched list goes to mediaAdapter with the activity as context, then every
                // row is rebound.
                List<Media> list = content.getWatched();
                FragmentActivity activity = this.host.requireActivity();
                mediaAdapter.items = list;
                mediaAdapter.context = activity;
                mediaAdapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                AdSource content = (AdSource) obj;
                // Same adapter type as EpisodeListObserver mode 1, but a separate instance fed the
                // history list, and it also receives the media fetcher.
                LatestEpisodesAdapter episodeSourceAdapter = this.host.episodeSourceAdapter;
                FragmentActivity activity = this.host.requireActivity();
                List<LatestEpisodes> list = content.getHistory();
                ApiClient apiClient = this.host.apiClient;
                MediaRepository mediaRepository = this.host.mediaRepository;
                AdConfigProvider adConfigProvider = this.host.adConfigProvider;
                SessionManager sessionManager = this.host.sessionManager;
                MediaFetcher mediaFetcher = this.host.mediaFetcher;
                episodeSourceAdapter.items = list;
                episodeSourceAdapter.context = activity;
                episodeSourceAdapter.apiClient = apiClient;
                episodeSourceAdapter.mediaRepository = mediaRepository;
                episodeSourceAdapter.adConfigProvider = adConfigProvider;
                episodeSourceAdapter.sessionManager = sessionManager;
                episodeSourceAdapter.mediaFetcher = mediaFetcher;
                episodeSourceAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                // Unlike the expiry branch in MediaAdapterObserver, the message goes through
                // AppUtils.showToast on every API level.
                AppUtils.showToast(this.host.requireActivity(), "Sua assinatura expirou !");
                this.host.startActivity(new Intent(this.host.requireActivity(), SplashActivity.class));
                this.host.requireActivity().finish();
                return;
            }
        }
    }
}

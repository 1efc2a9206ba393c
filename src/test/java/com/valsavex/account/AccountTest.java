/*
 * Robolectric tests of the sign-in, registration, settings, payment, profile and subscription
 * screens against StandInServer. setUp starts the server on a free port and points ServiceLocator
 * at it through a system property. It clears the cached service and Injector before building a new
 * graph, so each test gets its own server and object graph. tearDown reverses the same steps. The
 * session ApiClient from that graph is preloaded with the server's settings. The helpers work as
 * follows: await polls the main looper until a condition holds, login fills and submits the form,
 * and next peeks at the next started activity without removing it. tap dispatches a real touch,
 * and signInExpired edits the server's user list before signing in.
 */
package com.valsavex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import api.ServiceLocator;
import client.ApiClient;
import com.valsavex.R;
import com.valsavex.data.model.plans.Plan;
import com.valsavex.ui.base.BaseActivity;
import app.callbacks.CatalogFragment;
import app.databinding.SettingsBinding;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.local.entity.Series;
import com.valsavex.data.local.entity.Animes;
import com.valsavex.data.local.entity.Stream;
import com.valsavex.ui.login.LoginActivity;
import com.valsavex.ui.payment.PaymentStripe;
import com.valsavex.ui.login.PasswordForget;
import com.valsavex.ui.profile.EditProfileActivity;
import com.valsavex.ui.splash.SplashActivity;
import com.valsavex.ui.register.RegisterActivity;
import com.valsavex.ui.register.RegistrationSucess;
import com.valsavex.ui.settings.SettingsActivity;
import com.valsavex.start.AppStart;
import com.stripe.android.view.CardInputWidget;
import injection.Injector;
import model.LoginAction;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The account screens against the server stand-in (users ada@example.com/secret1, ben…). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The graph is built anew in setUp; tests use its api and database directly to prepare data
     * and check results.
     */
    Injector graph;
    ApiClient session;

    @Before
    public void setUp() throws Exception {
        // The property must be set and the cached ServiceLocator.service and Injector.instance
        // cleared before Injector.get. Otherwise the graph could reuse a client aimed at the
        // previous test's server.
        System.setProperty(ServiceLocator.SERVER_PROPERTY, StandInServer.start(0));
        ServiceLocator.service = null;
        Injector.instance = null;
        graph = Injector.get(RuntimeEnvironment.getApplication());
        session = graph.holder(ApiClient.class);
        // getSettings(null) fetches the server's settings once. Saving them in the session lets
        // screens that read settings from it find them from the start.
        session.saveSettings(graph.api.getSettings(null).blockingFirst());
    }

    @After
    public void tearDown() {
        // The same statics are cleared here, so nothing outside this class picks up the address of
        // a server that has stopped.
        StandInServer.stop();
        System.clearProperty(ServiceLocator.SERVER_PROPERTY);
        ServiceLocator.service = null;
        Injector.instance = null;
    }

    /**
     * The loop runs at most 1000 rounds of idling the main looper plus a 20 ms sleep, about twenty
     * seconds. The final assert fails the test if the condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    LoginActivity login(String email, String password) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.tv_email)).setText(email);
        ((EditText) login.findViewById(R.id.tv_password)).setText(password);
        // The keyboard's done key signs in through the login button.
        ((EditText) login.findViewById(R.id.tv_password)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        return login;
    }

    static Intent next(Activity activity) {
        // Peeking leaves the intent queued, so repeated next() calls in one test return the same
        // intent until another one is started ahead of it.
        return shadowOf(activity).peekNextStartedActivity();
    }

    @Test
    public void aLoginKeepsTheUserAndTheSettingsShowItsProfile() throws Exception {
        LoginActivity login = login("ada@example.com", "secret1");
        // The wait accepts any started activity; the next line then requires it to be the main
        // screen.
        await(() -> next(login) != null);
        assertEquals(BaseActivity.class.getName(), next(login).getComponent().getClassName());
        // A stored access token shows the session kept the signed-in user.
        assertNotNull(session.getToken().accessToken);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Ada Reed", settings.binding.textInfo.getText().toString());
        assertEquals("ada@example.com", settings.binding.header.getText().toString());
        // Signed in, the searchDone view, which later logs out, is visible, and cancelButton,
        // which leads to login when signed out, is hidden.
        assertEquals(View.VISIBLE, settings.binding.searchDone.getVisibility());
        assertEquals(View.GONE, settings.binding.cancelButton.getVisibility());
    }

    @Test
    public void aWrongPasswordBringsTheFormBackWithTheError() throws Exception {
        LoginActivity login = login("ada@example.com", "wrong");
        // Both the returned form and a toast are awaited, since either could appear first.
        await(() -> login.formContainer.getVisibility() == View.VISIBLE && ShadowToast.getLatestToast() != null);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, login.loader.getVisibility());
        assertNull(next(login));
        // No token is kept from the failed attempt.
        assertNull(session.getToken().accessToken);
    }

    @Test
    public void registeringCreatesTheAccountAndSignsItIn() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.tv_email)).setText("cleo@example.com");
        ((EditText) register.findViewById(R.id.tv_password)).setText("secret3");
        // Only email and password are filled; the register button submits them.
        register.findViewById(R.id.btn_register).performClick();
        await(() -> next(register) != null);
        assertEquals(RegistrationSucess.class.getName(), next(register).getComponent().getClassName());
        // The started intent is reused to build RegistrationSucess, so the screen receives
        // whatever the register screen passed along.
        RegistrationSucess done = Robolectric.buildActivity(RegistrationSucess.class, next(register)).setup().get();
        done.findViewById(R.id.btn_start_watching).performClick();
        assertEquals(BaseActivity.class.getName(), next(done).getComponent().getClassName());
        // The start button both opens the main screen and finishes the success screen.
        assertTrue(done.isFinishing());
        assertEquals("cleo@example.com", session.getUser().getEmail());
        // The server knows the new account: its password signs in.
        assertEquals("cleo@example.com", graph.api.getEmail("secret3", "cleo@example.com", null, null, null).execute().body().getEmail());
    }

    /** A switch and the subtitle size, stored and shown again by a new settings screen. */
    @Test
    public void theSettingsAreStoredAndReadBack() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The switch must start unchecked, so the click below turns it on.
        assertTrue(!settings.binding.itemSwitchCompatFifth.isChecked());
        settings.binding.itemSwitchCompatFifth.performClick();
        settings.binding.fourthLayout.performClick();
        android.widget.ListView sizes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The item at position 4 of the size list is picked; the stored value read back below is
        // "20f".
        sizes.performItemClick(sizes.getAdapter().getView(4, null, sizes), 4, 4);
        // Idling lets the dialog's click handling finish before a second screen reads the
        // preferences.
        shadowOf(Looper.getMainLooper()).idle();

        // A new activity must show the stored values, which proves they were persisted and not
        // only displayed.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(again.binding.itemSwitchCompatFifth.isChecked());
        assertTrue(again.preferences.getBoolean("wifi_check", false));
        assertEquals("20f", again.preferences.getString("subs_size", null));
        assertEquals(String.format(again.getString(R.string.current_subtitle), "20f"), again.binding.itemTextViewThirdItem.getText().toString());
    }

    /** The Stripe stand-in declines the card: the payment error shows and the user stays unpaid. */
    @Test
    public void aCardPaymentIsDeclined() throws Exception {
        // The user is fetched straight from the API and set on the session, skipping the login
        // screen.
        LoginAction ada = graph.api.getEmail("secret1", "ada@example.com", null, null, null).execute().body();
        session.setUser(ada);
        // The first plan from loadMe is handed to the payment screen in the "payment" extra.
        Plan plan = graph.api.loadMe(null).blockingFirst().getPlans().get(0);
        PaymentStripe payment = Robolectric.buildActivity(PaymentStripe.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentStripe.class).putExtra("payment", plan)).setup().get();
        CardInputWidget card = payment.findViewById(R.id.cardInputWidget);
        // A complete card entry, with number, expiry and CVC, lets the submit reach the payment
        // call.
        card.setCardNumber("4242424242424242");
        card.setExpiryDate(12, 2030);
        card.setCvcCode("123");
        payment.findViewById(R.id.sumbit_subscribe).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The latest dialog is the error; its bt_getcode view identifies the error layout.
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertNotNull(error.findViewById(R.id.bt_getcode));
        assertEquals(View.VISIBLE, payment.formContainer.getVisibility());
        // premium stays 0, so the decline left the session's user unpaid.
        assertEquals(0, session.getUser().getPremium());
    }

    /** Google's sign-in screen and Facebook's login end as cancelled in their stand-ins. */
    @Test
    public void googleAndFacebookSignInReportCancelled() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_google).performClick();
        // The started sign-in intent is answered by hand with RESULT_CANCELED, and the toast must
        // report the cancel.
        Intent google = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(google, Activity.RESULT_CANCELED, null);
        assertEquals("Google sign-in cancelled (12501)", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.btn_facebook).performClick();
        // The main looper is idled so a posted result is handled before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Facebook sign-in cancelled", ShadowToast.getTextOfLatestToast());
        // Neither cancelled path stores a token.
        assertNull(session.getToken().accessToken);
    }

    @Test
    public void aPasswordResetIsSentForAKnownAddress() throws Exception {
        PasswordForget forget = Robolectric.buildActivity(PasswordForget.class).setup().get();
        ((EditText) forget.findViewById(R.id.tv_email)).setText("ben@example.com");
        forget.findViewById(R.id.btn_send_reset).performClick();
        // The token entry view appears and the email form is hidden once the server accepts the
        // address.
        await(() -> forget.tokenEnter.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, forget.emailForget.getVisibility());
    }

    /** The new name and the picked avatar are saved by the server and kept in the session; then logout clears it all. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theProfileIsEditedThenLogoutForgetsTheUser() throws Exception {
        // The user is signed in through the API, not the form, so the profile screen opens with a
        // known name.
        session.setUser(graph.api.getEmail("secret1", "ada@example.com", null, null, null).execute().body());
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        assertEquals("Ada Reed", profile.name.getText().toString());
        profile.name.setText("Ada R.");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        // java.awt's ImageIO writes a real 8x8 PNG on the JVM for the picker result to point at.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        profile.findViewById(R.id.btn_pick_avatar).performClick();
        // The picker intent started by the button is answered with RESULT_OK and the file's Uri,
        // as if the user had chosen it.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        // An intrinsic width of 8 shows the picked file was decoded into the avatar view.
        assertEquals(8, profile.avatar.getDrawable().getIntrinsicWidth());
        // The picture goes up at once, apart from the name.
        await(() -> "Seu perfil foi atualizado com sucesso ! ".equals(ShadowToast.getTextOfLatestToast()));
        // The name is saved separately by the update button, which then opens settings.
        profile.findViewById(R.id.btn_update).performClick();
        await(() -> next(profile) != null);
        assertEquals(SettingsActivity.class.getName(), next(profile).getComponent().getClassName());
        assertEquals("Ada R.", session.getUser().getName());
        // The avatar URL in the session is fetched and compared byte for byte with the file, so
        // the upload must have arrived intact.
        try (java.io.InputStream uploaded = new java.net.URL(session.getUser().getAvatar()).openStream()) {
            assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(picture.toPath()), uploaded.readAllBytes()));
        }

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Ada R.", settings.binding.textInfo.getText().toString());
        // Logout must clear both the token and the user's email and return to the splash screen.
        settings.binding.searchDone.performClick();
        assertEquals(SplashActivity.class.getName(), next(settings).getComponent().getClassName());
        assertNull(session.getToken().accessToken);
        assertNull(session.getUser().getEmail());
    }

    /** The subscribe button lists the server's plans; a plan opens the default payment screen (Stripe). */
    @Test
    public void thePlansDialogListsThePlansAndOpensThePayment() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Subscribe is pressed only once adLiveData holds a value, the state in which the dialog
        // is expected to list two plans.
        await(() -> settings.viewModel.adLiveData.getValue() != null);
        settings.binding.setButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog plans = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = plans.findViewById(R.id.recycler_view_plans);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 is the first plan card; its name and price are read from that card's own
        // views.
        View card = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Monthly", ((android.widget.TextView) card.findViewById(R.id.planName)).getText().toString());
        assertEquals("4.99 USD", ((android.widget.TextView) card.findViewById(R.id.plan_price)).getText().toString());
        card.performClick();
        Intent pay = next(settings);
        assertEquals(PaymentStripe.class.getName(), pay.getComponent().getClassName());
        // The chosen plan travels as a Serializable extra named "payment".
        assertEquals("Monthly", ((Plan) pay.getSerializableExtra("payment")).getName());
    }

    /**
     * The settings screen as the main screen's drawer opens it, signed out: each row shows its label with a size of its
     * own, and a tap on it runs its job (pickers, clearing my list, the history and the cache, the
     * privacy policy, about). Its screenshot is target/screens/3-SettingsActivity.png.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void eachSettingsRowShowsItsLabelAndATapRunsItsJob() throws Exception {
        // One row goes into each of the history, media, series, animes and streams tables, and a
        // cache file is created, so each clear row has something to remove.
        History watched = new History("12", "12", null, "Pilot", "", "");
        graph.database.historyDao().insert(watched);
        Media liked = new Media();
        liked.setId("40");
        graph.database.mediaDao().insert(liked);
        graph.database.seriesDao().insert(new Series("201", "201", "", "Harbor Lights"));
        graph.database.animesDao().insert(new Animes("301", "301", "", "Sky Blade"));
        graph.database.streamDao().insert(new Stream("401", "401", "City News 24", "", "", ""));
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster.jpg");
        assertTrue(cached.createNewFile());
        // No user is signed in here, so the drawer header shows the login button.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertEquals(View.VISIBLE, home(main).accountBinding.btnLogin.getVisibility());
        // The drawer menu's settings item is fired directly, and the intent it starts is used to
        // open SettingsActivity.
        assertTrue(home(main).binding.navView.getMenu().performIdentifierAction(R.id.action_settings, 0));
        Intent open = next(main);
        assertEquals(SettingsActivity.class.getName(), open.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsBinding b = settings.binding;
        // rows and labels are parallel arrays: rows[i] must have a nonzero size, and its first
        // child's text must be labels[i].
        View[] rows = {b.secondLayout, b.fourthLayout, b.customSizeOnesLayout, b.firstLayout, b.settingsHeaderContainer, b.thirdLayout, b.customSizeTwoLayout};
        int[] labels = {R.string.settings_aspect_ratio, R.string.settings_subtitle_size, R.string.settings_clear_my_list, R.string.settings_clear_history, R.string.settings_clear_cache, R.string.settings_privacy_policy, R.string.settings_about};
        for (int i = 0; i < rows.length; i++) {
            assertTrue(rows[i].getWidth() > 0 && rows[i].getHeight() > 0);
            assertEquals(settings.getString(labels[i]), ((TextView) ((ViewGroup) rows[i]).getChildAt(0)).getText().toString());
        }
        // The scroll view is moved to the first row before AppStart.report, so the saved
        // screenshot starts there.
        b.contentScrollView.scrollTo(0, b.secondLayout.getTop());
        AppStart.report(settings, 3);

        tap(b.secondLayout);
        // The aspect-ratio picker offers 5 choices.
        assertEquals(5, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
        ShadowDialog.getLatestDialog().dismiss();
        tap(b.fourthLayout);
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount() > 1);
        ShadowDialog.getLatestDialog().dismiss();
        // Each clear row asks for confirmation; the positive button runs the clear, and idling
        // lets it finish before the checks.
        for (View clear : new View[] {b.customSizeOnesLayout, b.firstLayout, b.settingsHeaderContainer}) {
            tap(clear);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Clearing my list emptied the media, series, animes and streams rows, clearing history
        // removed history 12, and clearing the cache deleted the file.
        assertTrue(!graph.database.mediaDao().exists(40));
        assertTrue(!graph.database.seriesDao().exists(201) && !graph.database.animesDao().exists(301) && !graph.database.streamDao().exists(401));
        assertTrue(!graph.database.historyDao().exists(12));
        assertTrue(!cached.exists());
        tap(b.thirdLayout);
        // The privacy row opens the terms URL from the session's settings.
        assertEquals(session.getSettings().getTermsUrl(), next(settings).getDataString());
        // Signed out, the cancel button leads to the login screen.
        tap(b.cancelButton);
        assertEquals(LoginActivity.class.getName(), next(settings).getComponent().getClassName());
        tap(b.customSizeTwoLayout);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The about row opens a dialog whose message is the about_description string.
        assertEquals(settings.getString(R.string.about_description), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** A finger's tap at the middle of the view, scrolled into sight, through the screen's window. */
    static void tap(View view) {
        // With immediate set to true, requestRectangleOnScreen scrolls the enclosing scroll view
        // at once, so the view's centre is inside the window before the touch.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The tap point is the centre in window coordinates: a 300x100 view at (30, 400) is tapped
        // at (180, 450).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go through the root view, so normal hit testing decides which view gets them.
        // A covered or off-screen view would not receive the click, unlike with performClick.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point make a click.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static CatalogFragment home(BaseActivity main) {
        // The catalog fragment in fragment_container holds the drawer header's binding,
        // accountBinding, and the drawer's own binding.
        return (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The drawer header shows the signed-in user (unpaid: the subscribe button); its logout forgets the user. */
    @Test
    public void theDrawerHeaderShowsTheAccountAndLogsOut() throws Exception {
        session.setUser(graph.api.getEmail("secret1", "ada@example.com", null, null, null).execute().body());
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CatalogFragment home = home(main);
        // The test waits until the header shows the user's name, then checks the email next to it.
        await(() -> "Ada Reed".equals(home.accountBinding.userProfileName.getText().toString()));
        assertEquals("ada@example.com", home.accountBinding.userProfileEmail.getText().toString());
        assertEquals(View.GONE, home.accountBinding.btnLogin.getVisibility());
        // An unpaid user gets the subscribe button in the header.
        assertEquals(View.VISIBLE, home.accountBinding.btnSubscribe.getVisibility());
        home.accountBinding.logout.performClick();
        assertEquals(SplashActivity.class.getName(), next(main).getComponent().getClassName());
        assertNull(session.getToken().accessToken);
    }

    /** Test code only: the server's account becomes a subscriber whose end date has passed, and signs in. */
    @SuppressWarnings("unchecked")
    void signInExpired() throws Exception {
        // The server instance is read from the private static "running" field, and its "users"
        // list by reflection.
        java.lang.reflect.Field running = StandInServer.class.getDeclaredField("running"), users = StandInServer.class.getDeclaredField("users");
        running.setAccessible(true);
        users.setAccessible(true);
        // get(0) is the first user in the server's list, the one whose password signs in below.
        com.google.gson.JsonObject ada = ((java.util.List<com.google.gson.JsonObject>) users.get(running.get(null))).get(0);
        // The user is marked premium with an end date already past and a plan name. Signing in
        // again afterwards makes the session hold the changed record.
        ada.addProperty("premium", 1);
        ada.addProperty("expired_in", "2025-01-31");
        ada.addProperty("pack_name", "Monthly");
        session.setUser(graph.api.getEmail("secret1", "ada@example.com", null, null, null).execute().body());
    }

    @Test
    public void anExpiredSubscriptionSendsTheUserBackToTheSplash() throws Exception {
        signInExpired();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The main screen must start another activity on its own; the next lines require it to be
        // the splash screen.
        await(() -> next(main) != null);
        assertEquals(SplashActivity.class.getName(), next(main).getComponent().getClassName());
        assertEquals("Sua assinatura expirou !", ShadowToast.getTextOfLatestToast());
        // The main screen finishes, so back doesn't return to it.
        assertTrue(main.isFinishing());
    }

    /** A free account's settings offer Subscribe; a premium one's show its plan and expiry instead, and tell that it expired. */
    @Test
    public void theSettingsShowTheSubscriptionAndTellAnExpiredOne() throws Exception {
        session.setUser(graph.api.getEmail("secret1", "ada@example.com", null, null, null).execute().body());
        SettingsActivity free = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, free.binding.resetButton.getVisibility());
        assertEquals(View.VISIBLE, free.binding.setButton.getVisibility());
        // The key is read as spelled, "premuim". It holds 0 for a free account, and the -1 default
        // would mean it was never written.
        assertEquals(0, free.preferences.getInt("premuim", -1));

        signInExpired();
        SettingsActivity premium = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, premium.binding.resetButton.getVisibility());
        assertEquals("Monthly", premium.binding.resetButton.getText().toString());
        // The expiry is shown after its label, reformatted as day-month-year.
        assertEquals("Assinatura expira em: 31-01-2025", premium.binding.firstLayoutText.getText().toString());
        assertEquals(View.GONE, premium.binding.setButton.getVisibility());
        assertEquals(1, premium.preferences.getInt("premuim", -1));
        // The expired toast may come after the screen is up, so it is awaited before its text is
        // checked.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Sua assinatura expirou !", ShadowToast.getTextOfLatestToast());
    }
}

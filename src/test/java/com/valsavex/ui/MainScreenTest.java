package com.valsavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import api.ServiceLocator;
import ads.AdSource;
import app.callbacks.CatalogFragment;
import client.ApiClient;
import com.valsavex.R;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.splash.SplashActivity;
import com.valsavex.data.local.entity.Media;
import injection.Injector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The app's start against the API server stand-in: the splash, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void startServer() throws Exception {
        System.setProperty(ServiceLocator.SERVER_PROPERTY, StandInServer.start(0));
        ServiceLocator.service = null;
        Injector.instance = null;
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        System.clearProperty(ServiceLocator.SERVER_PROPERTY);
        ServiceLocator.service = null;
        Injector.instance = null;
    }

    /** Runs the main looper while the app's requests finish; returns the activity it started. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void theSplashKeepsTheServersSettingsThenOpensTheMainScreenOnHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = nextStarted(splash);
        assertNotNull(next);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        ApiClient settings = Injector.get(splash).holder(ApiClient.class);
        assertEquals("standin-api-key", settings.getSettings().getApiKey());

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CatalogFragment);
    }

    /** Runs the main looper until the home's rows have come from the server. */
    static AdSource homeContent(CatalogFragment home) throws InterruptedException {
        for (int i = 0; i < 250 && home.homeViewModel.homeContent.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return home.homeViewModel.homeContent.getValue();
    }

    static String titles(java.util.List<Media> list) {
        StringBuilder b = new StringBuilder();
        for (Media m : list) {
            b.append(m.getTitle() != null ? m.getTitle() : m.getName()).append('|');
        }
        return b.toString();
    }

    @Test
    public void theHomeLoadsItsRowsFromTheServerAndHidesItsProgressBar() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        AdSource rows = homeContent(home);
        assertNotNull(rows);
        // Featured: the titles the data marks featured; popular: most viewed first, no live streams.
        assertEquals(4, rows.getFeatured().size());
        assertEquals("Orbit of Glass", rows.getFeatured().get(1).getTitle());
        assertTrue(titles(rows.getPopular()).startsWith("Orbit of Glass|Harbor Lights|The Silent Harbor|"));
        assertTrue(titles(rows.getLatest()).startsWith("Orbit of Glass|The Gilded Key|"));
        assertEquals("Sky Blade", rows.getRecommended().get(0).getName());
        assertEquals(2, rows.getSeries().size());
        assertEquals(View.GONE, home.binding.progressBar.getVisibility());
    }

    @Test
    public void aSeeAllListPagesTheServersCategoryOfItsFilter() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        java.util.concurrent.atomic.AtomicReference<v4.ItemList<Media>> shown = new java.util.concurrent.atomic.AtomicReference<>();

        // As the "new this week" row's "see all" does: the filter, then the list it maps to.
        home.moviesViewModel.filter.setValue("thisweek");
        home.moviesViewModel.getMovies().observe(home.getViewLifecycleOwner(), shown::set);
        for (int i = 0; i < 250 && (shown.get() == null || shown.get().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(titles(shown.get()).startsWith("Orbit of Glass|The Gilded Key|Night Shift|"));
    }
}

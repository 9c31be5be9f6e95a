/*
 * Robolectric tests that drive every screen through the intents it starts. They cover the splash
 * letters and the timing of its handoff, the menu opening each role screen, and each role button
 * starting WebViewActivity with its portal's url and title. They also cover the web screen's setup
 * and progress bar, and the immersive, screen-on window flags on each screen. The helpers start an
 * activity from the component an intent names, and tap a view to read back the intent it fired.
 */
package com.sydatix.oes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OesTest {

    /**
     * Its shadow collects starts from every activity, so it is the place to read them once the
     * starting activities have been destroyed or recreated.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void splashShowsItsLettersThenHandsOverToTheMenu() {
        // Taken before the launch so that the delay is measured from when the splash starts.
        long started = SystemClock.uptimeMillis();
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        StringBuilder letters = new StringBuilder();
        for (int id : new int[] {R.id.h1, R.id.h2, R.id.h3, R.id.h4, R.id.h5, R.id.h6}) {
            letters.append(((TextView) splash.findViewById(id)).getText());
        }
        assertEquals("FURKAN", letters.toString());

        // Robolectric's clock moves on with each animation frame, so it is read against the start.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(started + 3150 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashRotatedOrClosedBeforeTheDelayOpensTheMenuOnlyOnce() {
        // recreate() destroys this splash and builds a new one, as a rotation does.
        Robolectric.buildActivity(SplashActivity.class).setup().recreate();
        ActivityController<SplashActivity> closed = Robolectric.buildActivity(SplashActivity.class).setup();
        closed.get().finish();
        closed.pause().stop().destroy();
        // Four seconds is past the 3250 ms handoff window seen in the test above.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Three splash instances existed, yet exactly one MainActivity start may be queued; the
        // second read must find the queue empty.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void menuOpensEachRole() {
        Activity menu = start(new Intent(app, MainActivity.class));
        // getNextStartedActivity removes the intent it returns, so each click on the same menu is
        // checked on its own.
        assertEquals(OgrenciActivity.class.getName(), click(menu, R.id.btnOgrenci).getComponent().getClassName());
        assertEquals(OgretmenActivity.class.getName(), click(menu, R.id.btnOgretmen).getComponent().getClassName());
        assertEquals(VeliActivity.class.getName(), click(menu, R.id.btnVeli).getComponent().getClassName());
    }

    @Test
    public void ogrenciButtonsOpenTheirPortals() {
        assertOpens(OgrenciActivity.class,
                R.id.btnEba, R.id.btnEskiEba, R.id.btnMebi, R.id.btnEokul, R.id.btnOgm, R.id.btnCbs);
    }

    @Test
    public void ogretmenButtonsOpenTheirPortals() {
        assertOpens(OgretmenActivity.class, R.id.btnMebbis, R.id.btnEokul, R.id.btnEba, R.id.btnEskiEba,
                R.id.btnMebi, R.id.btnCbs, R.id.btnPersonel, R.id.btnMeb);
    }

    @Test
    public void veliButtonsOpenTheirPortals() {
        assertOpens(VeliActivity.class, R.id.btnEokul, R.id.btnEba, R.id.btnEskiEba, R.id.btnMebi, R.id.btnMeb);
    }

    @Test
    public void webScreenShowsItsTitleAndLoadsTheUrlInside() {
        // The cast gives access to the support action bar, whose title should come from the
        // "baslik" extra.
        AppCompatActivity screen = (AppCompatActivity) start(webScreen());
        assertEquals("MEBBİS", screen.getSupportActionBar().getTitle());
        WebView webView = screen.findViewById(R.id.webView);
        assertEquals("https://mebbis.meb.gov.tr", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        // A false result means the client lets the WebView load the link itself.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://mebbis.meb.gov.tr/x"));

        ProgressBar progressBar = screen.findViewById(R.id.progressBar);
        // A progress report alone must move the bar without hiding it; only onPageFinished hides
        // it.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, progressBar.getProgress());
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://mebbis.meb.gov.tr");
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    @Test
    public void everyScreenHidesTheBarsAndKeepsTheScreenOnAlsoAfterRegainingFocus() {
        // Only these three bits are compared, so any other visibility flags a screen sets do not
        // matter.
        int hidden = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        for (Class<?> type : new Class<?>[] {SplashActivity.class, MainActivity.class, OgrenciActivity.class,
                OgretmenActivity.class, VeliActivity.class, WebViewActivity.class}) {
            // The web screen's intent is reused with only its class swapped, so WebViewActivity
            // still gets a url and a title.
            Activity screen = start(webScreen().setClass(app, type));
            View decor = screen.getWindow().getDecorView();
            assertTrue(type.getName(), (screen.getWindow().getAttributes().flags
                    & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
            assertEquals(type.getName(), hidden, decor.getSystemUiVisibility() & hidden);

            // Clearing the flags and then giving focus back checks that regaining focus sets them
            // again.
            decor.setSystemUiVisibility(0);
            screen.onWindowFocusChanged(true);
            assertEquals(type.getName(), hidden, decor.getSystemUiVisibility() & hidden);
        }
    }

    /** Starts the activity class that the intent names, as the host does; the Starter uses it too. */
    static Activity start(Intent intent) {
        // A class name that cannot be found becomes an AssertionError, which fails the test.
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view with the id and gives the intent of the activity that it started. */
    private static Intent click(Activity screen, int id) {
        // performClick runs the listener at once, so its start is already queued when the next
        // line reads it; that read gives null if nothing started.
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private Intent webScreen() {
        return new Intent(app, WebViewActivity.class)
                .putExtra("url", "https://mebbis.meb.gov.tr").putExtra("baslik", "MEBBİS");
    }

    /** Each button starts the web screen with its portal's url and title, on every role screen alike. */
    private void assertOpens(Class<? extends Activity> role, int... ids) {
        // Map.of throws on a duplicate key, so the table also needs the button ids to be distinct.
        Map<Integer, List<String>> portals = Map.of(
                R.id.btnEba, List.of("https://www.eba.gov.tr", "EBA"),
                R.id.btnEskiEba, List.of("https://giris.eba.gov.tr/", "Eski EBA"),
                R.id.btnMebi, List.of("https://mebi.eba.gov.tr/", "MEBİ"),
                R.id.btnEokul, List.of("https://eokul.meb.gov.tr", "E-OKUL"),
                R.id.btnOgm, List.of("https://ogmmateryal.eba.gov.tr", "OGM Materyal"),
                R.id.btnCbs, List.of("https://ogmmateryal.eba.gov.tr/cbs/", "OGM CBS"),
                R.id.btnMebbis, List.of("https://mebbis.meb.gov.tr", "MEBBİS"),
                R.id.btnPersonel, List.of("https://personel.meb.gov.tr", "MEB Personel"),
                R.id.btnMeb, List.of("https://www.meb.gov.tr", "MEB"));
        Activity screen = start(new Intent(app, role));
        // All taps go to the one role screen, as a user would press them there one after another.
        for (int id : ids) {
            Intent intent = click(screen, id);
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            // Comparing two-element lists checks the url and the title together; an id missing
            // from the table gives null and fails the comparison.
            assertEquals(portals.get(id), List.of(intent.getStringExtra("url"), intent.getStringExtra("baslik")));
        }
    }
}

/*
 * Drives MainActivity with Robolectric: fragment pages in the container, the Home and ClubsMenu
 * buttons, drawer items, store links and back-button handling. Each test starts a fresh activity
 * with setup(), and idles the paused main looper before asserting so fragment transactions and the
 * drawer settle. Started activities are checked through the shadow's queue of next started
 * intents, which each assertion consumes in order.
 */
package com.zentevia.notifymgmbeta;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;
    private DrawerLayout drawer;
    private NavigationView nav;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = main.findViewById(R.id.draw_layout);
        nav = main.findViewById(R.id.nav_view);
    }

    private Fragment page() {
        shadowOf(getMainLooper()).idle();
        // Fragment transactions commit asynchronously, so idling first makes findFragmentById see
        // the latest page.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The drawer's slide settles only as it is drawn, which nothing does here. */
    private boolean drawerOpen() {
        // One second of fake time runs the drawer's scheduled steps, and computeScroll stands in
        // for the draw pass that would move the drawer on.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(getMainLooper()).idle();
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    private void select(int item) {
        // Runs the item's action as a tap on the drawer menu would, whether or not the drawer is
        // open.
        nav.getMenu().performIdentifierAction(item, 0);
    }

    private void assertListOpened(String collection) {
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(EventListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(collection, started.getStringExtra("collection"));
        // Opening any list queues the left-to-right transition.
        assertEquals(android.R.anim.slide_in_left, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void freshStartShowsHomeWithNavHomeCheckedAndToolbarAsActionBar() {
        assertTrue(page() instanceof Home);
        assertEquals(R.id.nav_home, nav.getCheckedItem().getItemId());
        assertNotNull(main.getSupportActionBar());
    }

    @Test
    public void homeAndClubsButtonsOpenTheirLists() {
        // swc_events is on the Home page shown at start. clubs swaps in ClubsMenu, whose nssevents
        // button opens the NSS list.
        main.findViewById(R.id.swc_events).performClick();
        assertListOpened("SWC_EVENTS");

        main.findViewById(R.id.clubs).performClick();
        assertTrue(page() instanceof ClubsMenu);
        main.findViewById(R.id.nssevents).performClick();
        assertListOpened("NSS");
    }

    @Test
    public void drawerItemsOpenTheirPageOrListAndCloseTheDrawer() {
        // Passing false skips the animation, so the drawer is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        select(R.id.nav_about_us);
        assertTrue(page() instanceof AboutUs);
        assertFalse(drawerOpen());

        // These items start activities rather than change the page, so each one is checked through
        // the next started intent.
        select(R.id.nav_person_incharge);
        assertListOpened("PERSON_INCHARGE");
        select(R.id.nav_achievements);
        assertListOpened("ACHIEVEMENTS");
        select(R.id.nav_home);
        assertTrue(page() instanceof Home);
    }

    @Test
    public void rateUsOpensTheStoreAppElseTheWebPage() {
        select(R.id.nav_rate_us);
        assertEquals("market://details?id=com.zentevia.notifymgmbeta", shadowOf(main).getNextStartedActivity().getDataString());

        // Now no app handles market://, only a browser handles the web page.
        shadowOf(main.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that nothing resolves throws. The app must
        // then fall back to this http link, which resolves to the fake browser. nav_update is
        // checked for the same fallback.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.zentevia.notifymgmbeta"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        select(R.id.nav_update);
        assertEquals(web.getDataString(), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesTheDrawerElseShowsHomeAndExitsOnASecondPressWithin2000ms() {
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes it and shows no toast.
        main.onBackPressed();
        assertFalse(drawerOpen());
        assertNull(ShadowToast.getLatestToast());

        select(R.id.nav_about_us);
        // From another page, the first back returns to Home and toasts.
        main.onBackPressed();
        assertEquals("click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertTrue(page() instanceof Home);

        // After 2000 ms of fake time the window has passed, so the next press counts as a first
        // press and only toasts. The press right after it falls within the window and finishes the
        // activity.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}

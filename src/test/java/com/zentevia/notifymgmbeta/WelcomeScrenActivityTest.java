/*
 * Starts whatever activity the manifest declares as launcher and checks its timed hand-off.
 * Nothing is started 2999 ms after create and MainActivity is started at 3000 ms. That intent
 * opens MainActivity on the Home page.
 */
package com.zentevia.notifymgmbeta;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app from its launcher activity, as a user does: the splash screen opens the main
 * screen after 3000 ms. This is also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeScrenActivityTest {

    @Test
    public void launcherStartsMainActivityAfter3000ms() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).create();
        // The 3000 ms are counted from create, so the clock is read here. Start and resume may
        // advance it, and the wait below subtracts whatever has already passed.
        long created = SystemClock.uptimeMillis();
        Activity splash = controller.start().resume().visible().get();

        // Idles up to 1 ms before the 3000 ms mark. For example, if start and resume took 5 ms,
        // this idles 2994 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertEquals(Home.class, main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
    }
}

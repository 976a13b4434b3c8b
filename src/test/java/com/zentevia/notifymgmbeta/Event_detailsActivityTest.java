/*
 * Checks that Event_detailsActivity shows the event text from its intent extras and loads images
 * into its numbered image slots through Picasso. Images are tiny PNG files in a temporary folder,
 * passed as file URIs, so no network is involved. Because Picasso decodes off the main thread,
 * tests poll until a slot's drawable appears. A fresh intent is built before each test, and extras
 * must be added before open().
 */
package com.zentevia.notifymgmbeta;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class Event_detailsActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Intent extras;

    @Before
    public void setUp() {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.zentevia.notifymgmbeta.com.squareup.picasso");
        extras = new Intent(RuntimeEnvironment.getApplication(), Event_detailsActivity.class);
    }

    private String image(String name) throws Exception {
        File file = new File(folder.getRoot(), name + ".png");
        // A 4x4 all-black RGB image is enough for a decodable file. Its file URI lets Picasso load
        // it from disk.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.toURI().toString();
    }

    private Event_detailsActivity open() {
        return Robolectric.buildActivity(Event_detailsActivity.class, extras).setup().get();
    }

    /** Picasso decodes on its own threads and hands results to the main thread in batches. */
    private static void waitUntilLoaded(ImageView view) throws InterruptedException {
        // Polls at most 100 times. Each round sleeps 20 ms of real time for Picasso's threads,
        // then advances the paused main looper 200 ms so batched results are delivered. That
        // allows about 2 s of real time before the assertion fails.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertNotNull(view.getDrawable());
    }

    private static ImageView slot(Event_detailsActivity details, int id) {
        return details.findViewById(id);
    }

    @Test
    public void showsTheEventsTextAndFirstImageAndClosesRightToLeft() throws Exception {
        extras.putExtra("mmtitle", "Camp").putExtra("mmdate", "03").putExtra("mmmonth", "Jan")
                .putExtra("mmyear", "2020").putExtra("mmsubtitle", "Village").putExtra("mmdiscription", "Seven days")
                .putExtra("mmimageUrl1", image("one"));
        Event_detailsActivity details = open();

        // The activity's mtitle, mdate and similar fields are read directly, so they must stay
        // visible to tests in this package.
        assertEquals("Camp", details.mtitle.getText().toString());
        assertEquals("03", details.mdate.getText().toString());
        assertEquals("Jan", details.mmonth.getText().toString());
        assertEquals("2020", details.myear.getText().toString());
        assertEquals("Village", details.msubtitle.getText().toString());
        assertEquals("Seven days", ((TextView) details.findViewById(R.id.description)).getText().toString());
        waitUntilLoaded(slot(details, R.id.event_image1));

        details.finish();
        // Closing the details screen queues the right-to-left transition.
        assertEquals(maes.tech.intentanim.R.anim.slide_in_right, shadowOf(details).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void aNullUrlSkipsItsSlotAndAnEmptyOneStopsAllLaterSlots() throws Exception {
        // Slots 1, 3 and 5 get files, slot 2 gets nothing and slot 4 an empty string. Per the
        // assertions, slot 2 is hidden while slot 3 still shows. The empty slot 4 hides slot 5
        // even though slot 5 has a URL.
        extras.putExtra("mmimageUrl1", image("one")).putExtra("mmimageUrl3", image("three"))
                .putExtra("mmimageUrl4", "").putExtra("mmimageUrl5", image("five"));
        Event_detailsActivity details = open();

        assertEquals(View.GONE, slot(details, R.id.event_image2).getVisibility());
        assertEquals(View.VISIBLE, slot(details, R.id.event_image3).getVisibility());
        // Waiting on slot 3 lets loads queued at the same time finish, so the null drawables
        // checked next mean those slots never loaded.
        waitUntilLoaded(slot(details, R.id.event_image3));
        assertNull(slot(details, R.id.event_image2).getDrawable());
        assertEquals(View.GONE, slot(details, R.id.event_image5).getVisibility());
        assertNull(slot(details, R.id.event_image5).getDrawable());
    }
}

/*
 * Checks EventListActivity against the Firestore classes under stubs. Each test writes a
 * collection as a JSON file in a temporary folder, points firestore.dir at it and starts the
 * activity with a collection extra. It then runs the main looper so the posted snapshot arrives.
 * The tests read the RecyclerView rows, the intent a row tap starts, and the transitions queued on
 * start and finish.
 */
package com.zentevia.notifymgmbeta;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EventListActivityTest {

    @Rule
    public TemporaryFolder database = new TemporaryFolder();

    /** The intent MainActivity sends, with the Firestore stand-in reading the given folder. */
    private static Intent intent(File folder, String collection) {
        // Set before the activity starts, since Query reads this property when a snapshot listener
        // is added. The property is global and stays set after the test.
        System.setProperty("firestore.dir", folder.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventListActivity.class);
        intent.putExtra("collection", collection);
        return intent;
    }

    private EventListActivity open(File folder, String collection) {
        EventListActivity list = Robolectric.buildActivity(EventListActivity.class, intent(folder, collection)).setup().get();
        // setup() runs the activity through resume, but the snapshot is only posted to the main
        // looper, so rows exist only after this idle.
        shadowOf(getMainLooper()).idle();
        return list;
    }

    private static String text(RecyclerView rows, int row, int id) {
        // getChildAt indexes attached rows, so this assumes every row is laid out on screen.
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsDocumentsHighestEidFirstAndATapOpensTheEvent() throws Exception {
        // Documents a (eid 9) and b (eid 10) sort highest eid first, giving Drive then Camp.
        // Document c has no eid, so the eid-ordered query leaves it out, which gives 2 rows.
        Files.write(new File(database.getRoot(), "NSS.json").toPath(), ("{"
                + "\"a\": {\"eid\": 9, \"title\": \"Camp\", \"date\": \"03\", \"month\": \"Jan\", \"year\": \"2020\","
                + " \"subtitle\": \"Village\", \"description\": \"Seven days\", \"imageUrl\": \"u1\", \"imageUrl10\": \"u10\"},"
                + "\"b\": {\"eid\": 10, \"title\": \"Drive\", \"subtitle\": \"Blood\"},"
                + "\"c\": {\"title\": \"No eid\"}}").getBytes(StandardCharsets.UTF_8));
        EventListActivity list = open(database.getRoot(), "NSS");

        RecyclerView rows = list.findViewById(R.id.main_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Drive", text(rows, 0, R.id.title));
        assertEquals("Camp", text(rows, 1, R.id.title));
        assertEquals("Jan", text(rows, 1, R.id.month));

        // Row 1 is Camp. Its extras carry that document's fields, with imageUrl sent as
        // mmimageUrl1 and imageUrl10 as mmimageUrl10.
        rows.getChildAt(1).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(Event_detailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Camp", details.getStringExtra("mmtitle"));
        assertEquals("Seven days", details.getStringExtra("mmdiscription"));
        assertEquals("u1", details.getStringExtra("mmimageUrl1"));
        assertEquals("u10", details.getStringExtra("mmimageUrl10"));
        // slide_in_left is the enter animation CustomIntent queues for left-to-right.
        assertEquals(android.R.anim.slide_in_left, shadowOf(list).getPendingTransitionEnterAnimationResourceId());

        list.finish();
        // finish() queues the right-to-left transition, whose enter animation comes from the
        // intentanim resources.
        assertEquals(maes.tech.intentanim.R.anim.slide_in_right, shadowOf(list).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void closingTheListStopsItsSnapshots() throws Exception {
        Files.write(new File(database.getRoot(), "NSS.json").toPath(),
                "{\"a\": {\"eid\": 1, \"title\": \"Camp\"}}".getBytes(StandardCharsets.UTF_8));
        // The activity is destroyed before the looper runs, so the posted snapshot finds its
        // registration removed and is dropped, leaving the adapter empty.
        EventListActivity list = Robolectric.buildActivity(EventListActivity.class, intent(database.getRoot(), "NSS"))
                .create().destroy().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.main_list)).getAdapter().getItemCount());
    }

    @Test
    public void anUnreadableDatabaseToasts() {
        // A folder that does not exist makes read throw. The listener then gets a null snapshot
        // with an error, so the activity toasts and adds no rows.
        EventListActivity list = open(new File(database.getRoot(), "missing"), "NSS");
        assertEquals("Cannot connect to database", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.main_list)).getAdapter().getItemCount());
    }
}

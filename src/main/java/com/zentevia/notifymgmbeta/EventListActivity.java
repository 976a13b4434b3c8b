/*
 * Lists the documents of one Firestore collection, chosen by the "collection" extra in the
 * launching intent. A snapshot listener ordered by "eid" descending turns each added document into
 * an Events object and appends it to a list that the adapter shares. The listener is registered in
 * onCreate and removed in onDestroy, and closing the screen plays a slide-out transition.
 */
package com.zentevia.notifymgmbeta;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import maes.tech.intentanim.CustomIntent;

public class EventListActivity extends AppCompatActivity {

    private RecyclerView mMainlist;
    private List<Events> eventsList;
    private EventListAdapter eventListAdapter;
    private FirebaseFirestore mfirestore;
    private ListenerRegistration mlistener;
    /**
     * Static, so it holds the collection of whichever instance ran onCreate most recently.
     */
    public static String collection;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_list);
        // The value is used as the Firestore collection path, for example "SWC_EVENTS" or "NCC"
        // from MainActivity.
        collection = getIntent().getExtras().getString("collection");

        eventsList = new ArrayList<>();
        // The adapter keeps this same list object, so later additions to eventsList are what it
        // displays.
        eventListAdapter = new EventListAdapter(eventsList);
        mMainlist = findViewById(R.id.main_list);
        mMainlist.setHasFixedSize(true);
        mMainlist.setLayoutManager(new LinearLayoutManager(this));
        mMainlist.setAdapter(eventListAdapter);

        mfirestore = FirebaseFirestore.getInstance();



       // The first snapshot reports every existing document as ADDED in query order, so the
       // initial list is sorted by eid from highest to lowest.
       mlistener = mfirestore.collection(collection).orderBy("eid", Query.Direction.DESCENDING).addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot documentSnapshots, @Nullable FirebaseFirestoreException e) {

                // On an error the snapshot is null, so the method must return here before reading
                // document changes.
                if (e != null){
                    Toast.makeText(EventListActivity.this,"Cannot connect to database", Toast.LENGTH_SHORT).show();
                    return;
                }

               for(DocumentChange doc : documentSnapshots.getDocumentChanges()) {
                   // Only additions are applied; modified or removed documents leave the list
                   // unchanged.
                   if (doc.getType() == DocumentChange.Type.ADDED) {

                       Events events = doc.getDocument().toObject(Events.class);

                       eventsList.add(events);
                       eventListAdapter.notifyDataSetChanged();
                   }
               }
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Stops snapshot callbacks from reaching a destroyed activity and its adapter.
        mlistener.remove();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the custom animation replaces the default closing
        // transition.
        CustomIntent.customType(EventListActivity.this, "right-to-left");
    }
}

// Part of the Firestore stand-in: see FirebaseFirestore. Reads the collection's file when a
// listener is added and hands that one snapshot to the listener on the main thread, unless the
// listener has been removed by then.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    private final String collectionPath;
    private final String orderField;
    private final Direction direction;

    Query(String collectionPath, String orderField, Direction direction) {
        this.collectionPath = collectionPath;
        this.orderField = orderField;
        this.direction = direction;
    }

    /**
     * Unlike Firestore, where each orderBy adds a further ordering, this replaces any earlier one.
     */
    public Query orderBy(String field, Direction direction) {
        return new Query(collectionPath, field, direction);
    }

    public ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
        QuerySnapshot snapshot = null;
        FirebaseFirestoreException error = null;
        try {
            snapshot = new QuerySnapshot(read());
        } catch (IOException | JSONException e) {
            error = new FirebaseFirestoreException(e.getMessage(), e);
        }
        final QuerySnapshot value = snapshot;
        final FirebaseFirestoreException exception = error;
        final boolean[] removed = {false};
        // Firestore would call the listener again on later changes, but this stub never does.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!removed[0]) {
                listener.onEvent(value, exception);
            }
        });
        return () -> removed[0] = true;
    }

    private List<DocumentChange> read() throws IOException, JSONException {
        File folder = new File(System.getProperty("firestore.dir", ""));
        if (!folder.isDirectory()) {
            throw new IOException("Cannot read the database folder " + folder.getAbsolutePath());
        }
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        File file = new File(folder, collectionPath + ".json");
        if (file.exists()) {
            JSONObject collection = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
            for (Iterator<String> ids = collection.keys(); ids.hasNext(); ) {
                String id = ids.next();
                JSONObject fields = collection.getJSONObject(id);
                // As in Firestore, a query ordered by a field leaves out documents without it.
                if (orderField == null || fields.has(orderField)) {
                    documents.add(new QueryDocumentSnapshot(fields));
                }
            }
        }
        if (orderField != null) {
            Collections.sort(documents, (a, b) -> {
                int order = compare(a.fields.opt(orderField), b.fields.opt(orderField));
                return direction == Direction.DESCENDING ? -order : order;
            });
        }
        List<DocumentChange> changes = new ArrayList<>();
        for (QueryDocumentSnapshot document : documents) {
            changes.add(new DocumentChange(document));
        }
        return changes;
    }

    /** Numbers by value and before text, text by text. */
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Number || b instanceof Number) {
            return a instanceof Number ? -1 : 1;
        }
        // A null or boolean value compares as its text, after any number, whereas Firestore sorts
        // both before numbers.
        return a.toString().compareTo(b.toString());
    }
}

// Part of the Firestore stand-in: see FirebaseFirestore.
package com.google.firebase.firestore;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Iterator;

public class QueryDocumentSnapshot {

    final JSONObject fields;

    QueryDocumentSnapshot(JSONObject fields) {
        this.fields = fields;
    }

    /** Fills a new instance's fields of the same names as the document's; others are ignored. */
    public <T> T toObject(Class<T> valueType) {
        try {
            T object = valueType.getConstructor().newInstance();
            for (Iterator<String> names = fields.keys(); names.hasNext(); ) {
                String name = names.next();
                Field field;
                try {
                    field = valueType.getDeclaredField(name);
                } catch (NoSuchFieldException e) {
                    continue;
                }
                field.setAccessible(true);
                // Unlike Firestore, which logs a warning, document keys with no matching field are
                // skipped silently.
                field.set(object, fields.isNull(name) ? null : fields.get(name));
            }
            return object;
        } catch (ReflectiveOperationException | JSONException e) {
            throw new RuntimeException("Could not deserialize object of class " + valueType.getName(), e);
        }
    }
}

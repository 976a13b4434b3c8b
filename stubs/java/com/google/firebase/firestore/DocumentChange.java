// Part of the Firestore stand-in: see FirebaseFirestore. It sends only a listener's first
// snapshot, in which every document is ADDED.
package com.google.firebase.firestore;

public class DocumentChange {

    public enum Type { ADDED }

    private final QueryDocumentSnapshot document;

    DocumentChange(QueryDocumentSnapshot document) {
        this.document = document;
    }

    public Type getType() {
        return Type.ADDED;
    }

    public QueryDocumentSnapshot getDocument() {
        return document;
    }
}

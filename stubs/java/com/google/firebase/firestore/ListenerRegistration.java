// Part of the Firestore stand-in: see FirebaseFirestore. Once removed, the listener gets no more
// snapshots, not even one already on its way.
package com.google.firebase.firestore;

public interface ListenerRegistration {

    void remove();
}

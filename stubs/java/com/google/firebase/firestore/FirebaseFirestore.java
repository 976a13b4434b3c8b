// Stand-in for Firebase Firestore, client and server, which no registry here serves. Its server is
// the folder named by the system property firestore.dir: one <collection>.json file per collection,
// a JSON object that maps each document id to an object of that document's fields.
package com.google.firebase.firestore;

public class FirebaseFirestore {

    private static final FirebaseFirestore instance = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}

// Stand-in for Firebase's FirebaseApp: a cloud service that needs the maker's project keys;
// this one only remembers that it was initialised.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    public static synchronized FirebaseApp initializeApp(Context context) {
        // Never null here; Firebase returns null when no project options are found.
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}

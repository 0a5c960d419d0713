// Stand-in for Firebase core (FirebaseApp): the default app, holding the application context
// that the stand-in Remote Config reads its defaults and the network state from.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    // A new Application (each Robolectric test starts one) gets a new default app.
    public static synchronized FirebaseApp initializeApp(Context context) {
        // Unlike Firebase, needs no google-services options (Firebase returns null without them).
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new FirebaseApp(app);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process."
                    + " Call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}

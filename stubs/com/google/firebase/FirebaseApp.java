// Stand-in for Firebase (not served here): the default app, holding the application context.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) instance = new FirebaseApp(ActivityThread.currentApplication());
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}

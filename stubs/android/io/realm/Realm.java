// Stand-in for the Realm database (its engine is native Android code, which cannot run here): init
// only keeps the application context.
package io.realm;

import android.content.Context;

public class Realm {

    private static Context applicationContext;

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }
}

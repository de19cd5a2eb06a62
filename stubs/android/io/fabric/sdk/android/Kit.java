// Stand-in for the crash reporting SDK's kit base (not served here).
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    protected abstract void onStart(Context context);
}

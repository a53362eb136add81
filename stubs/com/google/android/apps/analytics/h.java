// Stand-in for an analytics service's client (com.google.android.apps.analytics.h): it logs each
// tracked page and sends nothing.
package com.google.android.apps.analytics;

import android.util.Log;

public final class h {
    public void trackPageView(String path) {
        Log.i("Tracker", path);
    }
}

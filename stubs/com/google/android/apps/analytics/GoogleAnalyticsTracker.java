// Stand-in for the analytics service's client, GoogleAnalyticsTracker: it logs each tracked page and
// sends nothing.
package com.google.android.apps.analytics;

import android.util.Log;

public final class GoogleAnalyticsTracker {
    public void trackPageView(String path) {
        Log.i("Tracker", path);
    }
}

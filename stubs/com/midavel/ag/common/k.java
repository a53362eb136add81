// Stand-in for the game engine's link opener (com.midavel.ag.common.k): hands the url to Android.
package com.midavel.ag.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class k {
    public static void a(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

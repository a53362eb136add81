// Stand-in for the game engine's package check (com.midavel.ag.c.d): whether an app is installed,
// asked of Android's PackageManager.
package com.midavel.ag.c;

import android.content.pm.PackageManager;

public final class d {
    public static boolean a(String packageName) {
        try {
            com.midavel.ag.l.a.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

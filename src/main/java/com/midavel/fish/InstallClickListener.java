/*
 * When the unlock button is tapped, records a go_install page view and passes the activity and a
 * formatted install URL to common.k.a. The doubled %% in the format string gives a literal %, so
 * the referrer parameters stay URL-encoded.
 */
package com.midavel.fish;

final class InstallClickListener implements com.midavel.ag.d.a.b.b {

    final MenuScreen screen;

    InstallClickListener(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void a() {
        screen.tracker.trackPageView("go_install");
        String install_url = String.format("http://market.android.com/details?id=%s&referrer=utm_source%%3D%s%%26utm_medium%%3D%s%%26utm_campaign%%3D%s",
                "com.midavel.bugs", "fish_install", "m", "c");
        com.midavel.ag.common.k.a(screen.activity, install_url);
    }

}

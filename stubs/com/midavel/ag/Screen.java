// Stand-in for the game engine's screen: c() when shown, b() when the app
// resumes, e() on the back key, b(delta) each frame, d() to draw, a() and b() for touch down and up
// in device pixels.
package com.midavel.ag;

import android.view.View;

public abstract class Screen {
    com.midavel.ag.graphics.g2d.r background;

    public Screen(GameBase game) {
    }

    public void c() {
    }

    public void b() {
    }

    public void e() {
    }

    public abstract void b(float delta);

    public abstract void d();

    public abstract boolean a(float x, float y, int pointer, int button);

    public abstract boolean b(float x, float y, int pointer, int button);

    /** Turns a point of the view, in device pixels, into the 800 x 480 game space, y up. */
    public void unproject(float x, float y, Screen screen, com.midavel.ag.math.h out) {
        View view = l.a.view;
        float width = view.getWidth() > 0 ? view.getWidth() : Frame.WIDTH;
        float height = view.getHeight() > 0 ? view.getHeight() : Frame.HEIGHT;
        out.a = x * Frame.WIDTH / width;
        out.b = Frame.HEIGHT - y * Frame.HEIGHT / height;
    }

    /** The region drawn behind the screen. */
    public void setBackground(com.midavel.ag.graphics.g2d.r region) {
        background = region;
    }
}

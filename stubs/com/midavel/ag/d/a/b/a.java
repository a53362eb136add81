// Stand-in for the game engine's button (com.midavel.ag.d.a.b.a): an image that shows its down
// region while pressed; pressed by a touch down inside, clicked by the touch up inside; q is its
// click listener.
package com.midavel.ag.d.a.b;

import com.midavel.ag.graphics.g2d.r;

public class a extends c {
    final r down;
    boolean pressed;
    public b q;

    public a(String name, r up, r down) {
        super(name, up);
        this.down = down;
    }

    @Override
    r shown() {
        return pressed ? down : region;
    }

    @Override
    protected boolean a(float x, float y, int pointer) {
        pressed = x >= 0 && y >= 0 && x < f && y < g_2;
        return pressed;
    }

    @Override
    protected boolean b(float x, float y, int pointer) {
        if (!pressed) return false;
        pressed = false;
        if (x >= 0 && y >= 0 && x < f && y < g_2 && q != null) q.a();
        return true;
    }
}

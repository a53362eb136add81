// Stand-in for the game engine's button (com.midavel.ag.d.a.b.a): pressed by a touch down inside,
// clicked by the touch up inside; q is its click listener.
package com.midavel.ag.d.a.b;

import com.midavel.ag.d.a.b_2;
import com.midavel.ag.graphics.g2d.r;

public class a extends b_2 {
    final r up, down;
    boolean pressed;
    public b q;

    public a(String name, r up, r down) {
        super(name);
        this.up = up;
        this.down = down;
        f = up.g();
        g_2 = up.h();
    }

    @Override
    protected void a(com.midavel.ag.graphics.g2d.m batch, float parentAlpha) {
        batch.a(m.f, m.g, m.h, m.i * parentAlpha);
        batch.a(pressed ? down : up, d, e, f, g_2);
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

    @Override
    protected boolean c(float x, float y, int pointer) {
        return false;
    }
}

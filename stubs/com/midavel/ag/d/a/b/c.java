// Stand-in for the game engine's image actor (com.midavel.ag.d.a.b.c): a region drawn at its size.
package com.midavel.ag.d.a.b;

import com.midavel.ag.d.a.Actor;
import com.midavel.ag.graphics.g2d.r;

public class c extends Actor {
    final r region;

    public c(String name, r region) {
        super(name);
        this.region = region;
        f = region.g();
        g_2 = region.h();
    }

    @Override
    protected void a(com.midavel.ag.graphics.g2d.m batch, float parentAlpha) {
        batch.a(m.f, m.g, m.h, m.i * parentAlpha);
        batch.a(shown(), d, e, f, g_2);
    }

    /** The region it shows now. */
    r shown() {
        return region;
    }

    @Override
    protected boolean a(float x, float y, int pointer) {
        return false;
    }

    @Override
    protected boolean b(float x, float y, int pointer) {
        return false;
    }

    @Override
    protected boolean c(float x, float y, int pointer) {
        return false;
    }
}

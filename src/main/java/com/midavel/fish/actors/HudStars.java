/*
 * Draws starCount copies of Assets.hud_star in a row from d, e, spaced 32 apart, e.g. three stars
 * at d, d+32 and d+64; starCount is set from outside, and a count of zero or less draws nothing.
 * All three touch methods return false.
 */
package com.midavel.fish.actors;

import com.midavel.ag.d.a.Actor;
import com.midavel.ag.graphics.g2d.m;
import com.midavel.fish.Assets;

public final class HudStars extends Actor {

    public int starCount;

    public HudStars() {
        super(null);
    }

    // draw
    @Override
    protected void a(m batch, float parentAlpha) {
        for (int i = 0; i < starCount; i++) {
            batch.a(Assets.hud_star, d + i * 32, e);
        }
    }

    // touch down
    @Override
    protected boolean a(float x, float y, int pointer) {
        return false;
    }

    // touch dragged
    @Override
    protected boolean c(float x, float y, int pointer) {
        return false;
    }

    // touch up
    @Override
    protected boolean b(float x, float y, int pointer) {
        return false;
    }


}

// Stand-in for the game engine's fade-out action (com.midavel.ag.d.a.a.d).
package com.midavel.ag.d.a.a;

import com.midavel.ag.d.a.Action;
import com.midavel.ag.d.a.Actor;

public final class d extends Action {
    final float duration;
    float time, startAlpha = -1;

    d(float duration) {
        this.duration = duration;
    }

    /** Fades the actor out over that many seconds. */
    public static d c(float duration) {
        return new d(duration);
    }

    @Override
    protected boolean act(Actor actor, float delta) {
        if (startAlpha < 0) startAlpha = actor.m.i;
        time += delta;
        float done = duration <= 0 ? 1 : Math.min(1, time / duration);
        actor.m.i = startAlpha * (1 - done);
        return done >= 1;
    }
}

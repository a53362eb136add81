// Stand-in for the game engine's fade-in action (com.midavel.ag.d.a.a.b).
package com.midavel.ag.d.a.a;

import com.midavel.ag.d.a.Action;
import com.midavel.ag.d.a.Actor;

public final class b extends Action {
    static final float DURATION = 0.4f;
    float time;

    /** Fades the actor in. */
    public static b d() {
        return new b();
    }

    @Override
    protected boolean act(Actor actor, float delta) {
        time += delta;
        actor.m.i = Math.min(1, time / DURATION);
        return time >= DURATION;
    }
}

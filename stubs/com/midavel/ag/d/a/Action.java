// Stand-in for the game engine's actor action: act returns true once it is done.
package com.midavel.ag.d.a;

public abstract class Action {
    protected abstract boolean act(Actor actor, float delta);
}

// Stand-in for the game engine's scene actor: d, e its position in its parent, f, g_2 its size,
// h, i its origin, j, k its scale, l_2 its rotation, m its colour, and its parent group.
package com.midavel.ag.d.a;

import java.util.ArrayList;
import java.util.List;

public abstract class Actor {
    public final String name;
    public float d, e, f, g_2, h, i, j = 1, k = 1, l_2;
    public final com.midavel.ag.graphics.Color m = new com.midavel.ag.graphics.Color(1, 1, 1, 1);
    public com.midavel.ag.d.a.Group parent;
    final List<Action> actions = new ArrayList<>();

    public Actor(String name) {
        this.name = name;
    }

    /** Acts: runs its actions. */
    protected void a(float delta) {
        for (int n = actions.size() - 1; n >= 0; n--) {
            if (actions.get(n).act(this, delta)) actions.remove(n);
        }
    }

    protected abstract void a(com.midavel.ag.graphics.g2d.m batch, float parentAlpha);

    /** Touch down, in its own coordinates; true takes the touch. */
    protected abstract boolean a(float x, float y, int pointer);

    /** Touch up. */
    protected abstract boolean b(float x, float y, int pointer);

    /** Touch dragged. */
    protected abstract boolean c(float x, float y, int pointer);

    /** Takes it off its parent. */
    public void a() {
        if (parent != null) parent.children.remove(this);
        parent = null;
    }

    public void a(boolean remove) {
        a();
    }

    public void a(Action action) {
        actions.add(action);
    }

    /** Clears its actions. */
    public void b() {
        actions.clear();
    }
}

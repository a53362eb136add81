// Stand-in for the game engine's actor group (com.midavel.ag.d.a.d): its children are placed, drawn
// and touched relative to its own position, and drawn with its alpha.
package com.midavel.ag.d.a;

import java.util.ArrayList;
import java.util.List;

public class d extends b_2 {
    final List<b_2> children = new ArrayList<>();

    public d() {
        super(null);
    }

    /** Adds the actor on top, off any earlier parent first. */
    public void a(b_2 actor) {
        actor.a();
        children.add(actor);
        actor.a_3 = this;
    }

    /** The live child list. */
    public List d() {
        return children;
    }

    @Override
    protected void a(float delta) {
        super.a(delta);
        for (b_2 child : new ArrayList<>(children)) child.a(delta);
    }

    @Override
    protected void a(com.midavel.ag.graphics.g2d.m batch, float parentAlpha) {
        batch.offsetX += d;
        batch.offsetY += e;
        for (int n = 0; n < children.size(); n++) children.get(n).a(batch, m.i * parentAlpha);
        batch.offsetX -= d;
        batch.offsetY -= e;
    }

    @Override
    protected boolean a(float x, float y, int pointer) {
        for (b_2 child : topFirst()) if (child.a(x - child.d, y - child.e, pointer)) return true;
        return false;
    }

    @Override
    protected boolean b(float x, float y, int pointer) {
        for (b_2 child : topFirst()) if (child.b(x - child.d, y - child.e, pointer)) return true;
        return false;
    }

    @Override
    protected boolean c(float x, float y, int pointer) {
        for (b_2 child : topFirst()) if (child.c(x - child.d, y - child.e, pointer)) return true;
        return false;
    }

    private List<b_2> topFirst() {
        List<b_2> order = new ArrayList<>(children);
        java.util.Collections.reverse(order);
        return order;
    }
}

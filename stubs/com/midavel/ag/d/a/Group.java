// Stand-in for the game engine's actor group: its children are placed, drawn and touched
// relative to its own position, and drawn with its alpha.
package com.midavel.ag.d.a;

import java.util.ArrayList;
import java.util.List;

public class Group extends Actor {
    final List<Actor> children = new ArrayList<>();

    public Group() {
        super(null);
    }

    /** Adds the actor on top, off any earlier parent first. */
    public void a(Actor actor) {
        actor.a();
        children.add(actor);
        actor.parent = this;
    }

    /** The live child list. */
    public List d() {
        return children;
    }

    @Override
    protected void a(float delta) {
        super.a(delta);
        for (Actor child : new ArrayList<>(children)) child.a(delta);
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
        for (Actor child : topFirst()) if (child.a(x - child.d, y - child.e, pointer)) return true;
        return false;
    }

    @Override
    protected boolean b(float x, float y, int pointer) {
        for (Actor child : topFirst()) if (child.b(x - child.d, y - child.e, pointer)) return true;
        return false;
    }

    @Override
    protected boolean c(float x, float y, int pointer) {
        for (Actor child : topFirst()) if (child.c(x - child.d, y - child.e, pointer)) return true;
        return false;
    }

    private List<Actor> topFirst() {
        List<Actor> order = new ArrayList<>(children);
        java.util.Collections.reverse(order);
        return order;
    }
}

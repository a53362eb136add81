// Stand-in for the game engine's stage: a root group seen through a camera,
// drawn on the game's frame and touched in game space.
package com.midavel.ag.d.a;

import java.util.List;

public final class Stage {
    final Group root = new Group();
    final Camera camera;
    final com.midavel.ag.graphics.g2d.m batch = new com.midavel.ag.graphics.g2d.m();
    final float width, height;

    public Stage(float width, float height) {
        this.width = width;
        this.height = height;
        camera = new Camera(width * 0.5f, height * 0.5f);
    }

    public void a(Actor actor) {
        root.a(actor);
    }

    public void b(Actor actor) {
        if (actor.parent == root) actor.a();
    }

    public List a() {
        return root.d();
    }

    public void a(float delta) {
        root.a(delta);
    }

    /** Draws its actors. */
    public void b() {
        batch.offsetX = width * 0.5f - camera.a.a;
        batch.offsetY = height * 0.5f - camera.a.b;
        batch.a(1, 1, 1, 1);
        root.a(batch, 1f);
    }

    /** Touch down at a point of the view, in game units. */
    public boolean a(float x, float y, int pointer, int button) {
        return root.a(x + camera.a.a - width * 0.5f, y + camera.a.b - height * 0.5f, pointer);
    }

    public boolean b(float x, float y, int pointer, int button) {
        return root.b(x + camera.a.a - width * 0.5f, y + camera.a.b - height * 0.5f, pointer);
    }

    public Camera c() {
        return camera;
    }
}

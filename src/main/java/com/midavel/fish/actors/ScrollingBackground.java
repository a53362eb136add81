/*
 * Parallax background. The bg and weed layers are always tiled; when SharedState.muted is set, a
 * sunlight image and two plant layers are drawn between them. Each update moves the plant and weed
 * offsets by scrollSpeed times a per-layer factor until the game is over. startScrolling and
 * stopScrolling only set that speed. The constructor publishes sceneTop, which FrontBackground and
 * BomberBuddy use for placement, so this actor must be built before them.
 */
package com.midavel.fish.actors;

import com.midavel.ag.d.a.Actor;
import com.midavel.fish.Assets;
import com.midavel.fish.GameConfig;
import com.midavel.fish.Game;
import com.midavel.fish.SharedState;

public final class ScrollingBackground extends Actor {
    public static float baseY;
    public static float sceneTop;

    float bgOffset, plant2Offset, plant1Offset, weedOffset;
    float scrollSpeed;
    Game game;
    float width;

    public ScrollingBackground(Game x) {
        super("background");
        game = x;
        width = game.width;
        // Computed once from the actor's e at construction; later changes to e do not move
        // sceneTop.
        sceneTop = e + Assets.cycle_bg.h;
    }

    public void startScrolling() {
        scrollSpeed = GameConfig.scrollSpeed;
    }

    public void stopScrolling() {
        scrollSpeed = 0;
    }

    @Override
    protected void a(float delta) {
        super.a(delta);
        // Offsets freeze once the round is over. startScrolling and stopScrolling only
        // change scrollSpeed.
        if (!game.gameScreen.isGameOver()) {
            // The factors make the plants and weed scroll at a fraction of scrollSpeed: with a
            // speed of 100 and a delta of 0.1, plant2 moves 2 units and plant1 and the weed move
            // 5.
            plant2Offset += scrollSpeed * delta * 0.2f;
            plant1Offset += scrollSpeed * delta * 0.5f;
            weedOffset += scrollSpeed * delta * 0.5f;
        }
    }

    @Override
    protected void a(com.midavel.ag.graphics.g2d.m batch, float parentAlpha) {
        int pos;
        // The bg tiles are drawn inside the batch.c() and batch.d() pair; the tint from m and
        // parentAlpha is set only afterwards, for the later layers.
        batch.c();
        com.midavel.ag.graphics.g2d.p image;

        // draw bg
        image = Assets.cycle_bg;
        pos = image.e;
        // Each layer loop starts at its offset modulo the tile width and steps by that width until
        // it passes the screen width; an offset of 250 with 100-wide tiles starts at 50.
        for (int i = (int) (bgOffset % pos); i < width; i += pos)
            batch.a(image, i, e);

        batch.d();
        batch.a(m.f, m.g, m.h, m.i * parentAlpha);

        if (SharedState.muted) {
            // draw sun
            batch.a(Assets.sunlight, 0f, sceneTop - Assets.sunlight.f);

            // draw plant2
            image = Assets.bg_plant_2;
            pos = image.e;
            for (int i = (int) (plant2Offset % pos); i < width; i += pos)
                batch.a(image, i, e);

            // draw plant1
            image = Assets.bg_plant_1;
            pos = image.e;
            for (int i = (int) (plant1Offset % pos); i < width; i += pos)
                batch.a(image, i, e);
        }

        // draw weed
        image = Assets.bg_weed;
        pos = image.e;
        for (int i = (int) (weedOffset % pos); i < width; i += pos)
            batch.a(image, i, e);
    }

    // do not touch / pickup
    @Override
    protected boolean a(float x, float y, int pointer) {
        return false;
    }

    @Override
    protected boolean c(float x, float y, int pointer) {
        return false;
    }

    @Override
    protected boolean b(float x, float y, int pointer) {
        return false;
    }
}

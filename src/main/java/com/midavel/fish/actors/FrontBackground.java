/*
 * Draws the front scenery layer by tiling Assets.cycle_front across the screen width and publishes
 * its height in the static frontY. The height is sceneTop minus the image height minus 38.
 * ScrollingBackground sets sceneTop in its constructor, so it must be built first. The actor
 * ignores touches.
 */
package com.midavel.fish.actors;

import com.midavel.ag.d.a.Actor;
import com.midavel.fish.Assets;
import com.midavel.fish.Game;

public final class FrontBackground extends Actor {
    public static float frontY;

    Game game;
    float width;

    public FrontBackground(Game x) {
        super("background");
        game = x;
        width = game.width;
        e = ScrollingBackground.sceneTop - Assets.cycle_front.h - 38;
        frontY = e;
    }

    @Override
    protected void a(com.midavel.ag.graphics.g2d.m batch, float parentAlpha) {
        com.midavel.ag.graphics.g2d.p cycle_front = Assets.cycle_front;
        f = cycle_front.e;
        // Tiling starts at d reduced modulo the width and the tile width. With d at -130, a width
        // of 480 and a tile width of 100, the start is -30, so tiles land at -30, 70, 170 and so
        // on.
        float offset = d % width % f;
        for (float i = offset; i < width; i += f)
            batch.a(cycle_front, i, e);
    }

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

/*
 * Base actor for moving enemies. reset arms it with GameConfig.enemySpeed and no vertical motion.
 * Each update adds delta to elapsed and moves the actor using speedX, speedY and gravity.
 * collidesWithPlayer tests a hit box, stored as the offsets boxLeft to boxRight and boxTop to
 * boxBottom, against a square around the hero. The base class draws nothing, ignores touches and
 * has an empty stop.
 */
package com.midavel.fish.actors;

import com.midavel.ag.d.a.Actor;
import com.midavel.fish.FrameAnimation;
import com.midavel.fish.Game;
import com.midavel.fish.GameConfig;

public class Buddy extends Actor {
    float boxRight;
    float boxTop;
    float boxBottom;

    float elapsed, speedX, speedY, gravity;
    com.midavel.ag.graphics.g2d.p currentFrame;
    FrameAnimation animation;
    boolean engaged, active;
    float boxLeft;
    Game game;

    public Buddy(Game x) {
        super("buddy");
        game = x;
    }

    public void reset() {
        speedX = GameConfig.enemySpeed;
        speedY = 0;
        gravity = 0;
        engaged = false;
        active = true;
    }

    @Override
    protected void a(com.midavel.ag.graphics.g2d.m batch, float parentAlpha) {
    }

    @Override
    protected void a(float delta) {
        super.a(delta);
        elapsed += delta;
        // speedY changes before e, so gravity acts in the same frame: with a gravity of -10 and a
        // delta of 0.1, speedY becomes -1 and e moves -0.1.
        d += speedX * delta;
        speedY += gravity * delta;
        e += speedY * delta;
    }

    protected boolean collidesWithPlayer(Hero player) {
        if (!active)
            return false;

        // Only a hero whose state is 0 can be hit.
        if (player.state != 0)
            return false;

        if (j < 1)
            return false;

        // The hero side is a square of half-side mouthOffset.
        float px = player.d;
        float py = player.e;
        // The boxes overlap unless one lies wholly to one side. A hero at x 100 with mouthOffset
        // 20 spans 80 to 120, so a box starting at 125 misses.
        float radius = player.mouthOffset;

        // box offsets relative to this actor against a square around the hero
        return !(d + boxLeft > px + radius || d + boxRight < px - radius
                || e + boxTop > py + radius || e + boxBottom < py - radius);
    }

    public void stop() {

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

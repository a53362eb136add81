/*
 * Draws a pooled enemy that, once engaged, shows the hero's pin-death animation split into two
 * halves around the inherited drawing. The left half is drawn first, then the inherited body, then
 * the right half, so the body sits between them. startAttack does not call the inherited version:
 * it takes the hero's diePinAnim, puts the hero into state 1, where Hero skips its own drawing,
 * and fixes the horizontal offset at 65. stop hands the fish to the mid-size pool once.
 */
package com.midavel.fish.actors;

import com.midavel.ag.graphics.g2d.m;
import com.midavel.ag.graphics.g2d.p;
import com.midavel.ag.utils.h;
import com.midavel.fish.Assets;
import com.midavel.fish.FrameAnimation;
import com.midavel.fish.Game;

public final class BadPinFish extends BadFish {
    h pool;
    p frame;
    float leftEdge,
            rightEdge,
            frameWidth,
            frameHeight,
            halfWidth,
            halfHeight,
            midX,
            offsetX;
    FrameAnimation animation2;

    public BadPinFish(Game game) {
        super(game);
        pool = game.gameScreen.mMidFishPool;
        animation = new FrameAnimation(0.15f, Assets.bad_pin);
        idleSprite = Assets.bad_pin_eaten;
        boxLeft = 0;
        boxRight = 100;
        boxTop = 33;
        boxBottom = 47;
    }

    // draw
    @Override
    protected void a(m batch, float parentAlpha) {
        // draw pin left side
        if (engaged) {
            // Relies on startAttack having set animation2 before engaged becomes true.
            frame = animation2.getKeyFrame(elapsed, true);

            leftEdge = frame.e();
            rightEdge = frame.f();
            frameWidth = frame.e;
            frameHeight = frame.f;
            halfWidth = frameWidth * 0.5f;
            halfHeight = frameHeight * 0.5f;
            // midX is the midpoint of the two values read from frame.e() and frame.f(); e.g. 0.2
            // and 0.6 give 0.4.
            midX = (leftEdge + rightEdge) * 0.5f;

            // The left draw runs with leftEdge and midX passed to frame.c and frame.d; the
            // original pair is put back after the right draw.
            frame.c(leftEdge);
            frame.d(midX);

            // The left half starts at d + offsetX - halfWidth and the right half at d + offsetX,
            // so with offsetX 65 and a 100-wide frame they start at d+15 and d+65.
            batch.a(
                    frame,
                    d + offsetX - halfWidth,
                    e + 41 - halfHeight,
                    halfWidth,
                    frame.f);
        }

        // draw buddy head
        super.a(batch, parentAlpha);

        // draw pin right side
        if (engaged) {
            frame.c(midX);
            frame.d(rightEdge);

            batch.a(
                    frame,
                    d + offsetX,
                    e + 41 - halfHeight,
                    halfWidth,
                    frame.f);

            // Restores the values read at the start, so later users of the same hero animation
            // frame get it unchanged.
            frame.c(leftEdge);
            frame.d(rightEdge);
        }
    }

    @Override
    protected void startAttack() {
        Hero hero = game.gameScreen.mHero;
        animation2 = hero.diePinAnim;
        hero.setState(1);
        offsetX = 65;
    }

    @Override
    public void stop() {
        // Only the first call while active passes the fish to pool.a.
        if (active) {
            active = false;
            pool.a(this);
            a(true);
        }
    }
}

/*
 * Runs a pooled mine that scrolls at GameConfig.scrollSpeed. Its height is set once, in the
 * constructor. On first contact it puts the hero into the exploded state and plays the explosion
 * animation. After four frame durations the frame is cleared, and the next act stops the mine and
 * hands it to the mine pool.
 */
package com.midavel.fish.actors;

import com.midavel.ag.graphics.g2d.m;
import com.midavel.ag.utils.h;
import com.midavel.fish.Assets;
import com.midavel.fish.FrameAnimation;
import com.midavel.fish.Game;
import com.midavel.fish.GameConfig;

public final class MineFish extends Buddy {
    h pool;

    public MineFish(Game game) {
        super(game);
        // reset never changes e, so every reuse keeps this height, 10 below frontY plus the front
        // strip's height.
        e = FrontBackground.frontY + Assets.cycle_front.h - 10;
        pool = game.gameScreen.minePool;
        animation = new FrameAnimation(0.05f, Assets.explosion);
        boxLeft = -20;
        boxRight = 20;
        boxTop = -20;
        boxBottom = 20;
    }

    @Override
    public void reset() {
        super.reset();
        speedX = GameConfig.scrollSpeed;
        currentFrame = Assets.mine;
        // Randomises the start by an offset from com.midavel.ag.math.b.a(-100, 100) added to
        // game.width + currentFrame.g.
        d = game.width + currentFrame.g + com.midavel.ag.math.b.a(-100, 100);
    }

    // draw
    @Override
    protected void a(m batch, float parentAlpha) {
        batch.a(m.f, m.g, m.h, m.i * parentAlpha);
        // currentFrame can be null between act clearing it and the next act stopping the mine.
        if (currentFrame != null) {
            batch.a(currentFrame,
                    d - currentFrame.e * 0.5f, e - currentFrame.f * 0.5f,
                    currentFrame.e, currentFrame.f);
        }
    }

    // act
    @Override
    protected void a(float delta) {
        super.a(delta);

        // dead
        if (currentFrame == null || d + currentFrame.e < 0) {
            stop();
            return;
        }

        // engaged keeps the explosion running after the first contact without calling setState
        // again.
        if (engaged || collidesWithPlayer(game.gameScreen.mHero)) {

            if (!engaged) {
                elapsed = 0;
                engaged = true;
                game.gameScreen.mHero.setState(3);
            }

            currentFrame = animation.getKeyFrame(elapsed, false);

            // With 0.05 s frames the cutoff is 0.2 s after contact.
            if (elapsed > animation.frameDuration * 4) {
                currentFrame = null;
            }
        }
    }

    @Override
    public void stop() {
        if (active) {
            active = false;
            pool.a(this);
            a(true);
        }
    }
}

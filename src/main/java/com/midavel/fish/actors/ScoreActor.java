/*
 * Draws a five-digit score as a row of animated tiles centred on d, one tile per significant
 * digit. Each tile shows its digit only when the tile animation is on its last frame.
 * GameOverScreen.showScore fills digits, most significant first, and zeroes stateTime, which
 * restarts the animation; the act method advances stateTime.
 */
package com.midavel.fish.actors;

import com.midavel.ag.d.a.Actor;
import com.midavel.ag.graphics.g2d.m;
import com.midavel.ag.graphics.g2d.p;
import com.midavel.fish.Assets;
import com.midavel.fish.FrameAnimation;
import com.midavel.fish.Game;

public final class ScoreActor extends Actor {

    float stateTime;
    Game game;
    FrameAnimation animation;
    int[] digits;
    int scoreValue;

    public ScoreActor(Game game) {
        super("score.actor");
        this.game = game;

        animation = new FrameAnimation(0.2f, Assets.base);

        digits = new int[5];
    }

    // act
    @Override
    protected void a(float delta) {
        super.a(delta);
        stateTime += delta;
    }

    // draw
    @Override
    protected void a(m batch, float parentAlpha) {
        int digitCount = 0;
        // Counts from the first non-zero digit, and the last digit always counts: 0 gives one tile
        // and 00420 gives three.
        for (int i = 0; i < 5; i++) {
            if (digitCount == 0 && digits[i] == 0 && i != 4) {
                // leading zeros are skipped
            } else {
                digitCount++;
            }
        }

        // Starts half the row's width right of d, with tiles 77 apart; e.g. three digits start at
        // d+115.5, giving tiles at d+38.5, d-38.5 and d-115.5.
        float x = d + digitCount * 77 * 0.5f;

        for (int i = 0; i < digitCount; i++) {
            // All tiles share stateTime, so they show the same frame.
            p frame = animation.getKeyFrame(stateTime, false);

            // Tiles go right to left, so loop step i shows digits[4 - i], the least significant
            // first.
            x -= 77;

            batch.a(
                    frame,
                    x + frame.c,
                    e + frame.d,
                    frame.e,
                    frame.f);

            // Digits are drawn only when frameIndex equals frameCount - 1.
            if (animation.frameIndex == animation.frameCount - 1) {
                p digitFrame = (p) Assets.num.get(digits[5 - i - 1]);

                // The digit sits 85 right and 100 above the tile position, plus the digit frame's
                // own c and d.
                float digitX = x + 85 + digitFrame.c;
                float digitY = e + 100 + digitFrame.d;
                batch.a(digitFrame, digitX, digitY, digitFrame.e, digitFrame.f);
            }
        }
    }

    // touch down
    @Override
    protected boolean a(float x, float y, int pointer) {
        return false;
    }

    // touch dragged
    @Override
    protected boolean c(float x, float y, int pointer) {
        return false;
    }

    // touch up
    @Override
    protected boolean b(float x, float y, int pointer) {
        return false;
    }
}

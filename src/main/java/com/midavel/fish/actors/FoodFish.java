/*
 * Runs a pooled food fish that enters from past the right edge at a random height and can be
 * scored in two ways. A powered-up hero of fishType 2 sucks it in, or the hero touches it and it
 * then slides into the hero's mouth. Assets.food holds two consecutive frames per food kind: reset
 * picks a random kind, and setFrame and the draw method use that pair. The act method stops the
 * fish and hands it to the small-fish pool when it leaves the left side, fades out or is
 * swallowed.
 */
package com.midavel.fish.actors;

import com.midavel.ag.graphics.g2d.m;
import com.midavel.ag.graphics.g2d.p;
import com.midavel.ag.utils.h;
import com.midavel.fish.Assets;
import com.midavel.fish.FrameAnimation;
import com.midavel.fish.Game;
import com.midavel.fish.GameConfig;
import com.midavel.fish.SoundManager;

public final class FoodFish extends Buddy {
    h pool;
    int index;
    boolean eaten;

    public FoodFish(Game game) {
        super(game);
        pool = game.gameScreen.mSmallFishPool;
        animation = new FrameAnimation(0.2f, Assets.food);
        // foodCount is the highest pair index, e.g. 8 frames give 4 pairs and foodCount 3; it is
        // static, so each construction writes the same shared value.
        foodCount = Assets.food.size() / 2 - 1;
    }

    @Override
    public void reset() {
        super.reset();
        // Restores l_2 and m.i, which the suck-in branch grows and fades, so a recycled fish
        // starts fresh.
        j = k = 1;
        m.i = 1;
        l_2 = 0;
        eaten = false;
        speedX = GameConfig.foodSpeed;
        d = game.width + 100;
        e = com.midavel.ag.math.b.a(70f, ScrollingBackground.sceneTop - 150f);
        setFrame(com.midavel.ag.math.b.a(0, foodCount));
    }

    public void setFrame(int frameIndex) {
        index = frameIndex;
        // The even entry of the pair gives the size; e.g. index 2 reads entry 4.
        currentFrame = (p) Assets.food.get(index * 2);
        f = currentFrame.e;
        g_2 = currentFrame.f;
    }

    // draw
    @Override
    protected void a(m batch, float parentAlpha) {
        // Animates only within the chosen pair, index*2 and index*2+1, so the fish keeps its kind.
        currentFrame = animation.getKeyFrameInRange(elapsed, index * 2, index * 2 + 1, true);
        batch.a(m.f, m.g, m.h, m.i * parentAlpha);
        batch.a(
                currentFrame,
                d + currentFrame.c, e + currentFrame.d,
                currentFrame.e * 0.5f, currentFrame.f * 0.5f,
                currentFrame.e, currentFrame.f, j, k, l_2);
    }

    // act
    @Override
    protected void a(float delta) {
        super.a(delta);

        // dead
        if (d + currentFrame.e < 0 || m.i <= 0) {
            stop();
            return;
        }

        float heroY;
        float heroX;

        Hero hero = game.gameScreen.mHero;

        // eaten by powered hero
        if (hero.powerup && hero.state == 0 && hero.fishType == 2
                && d < game.width) {
            l_2 += 30;

            // eaten lets the score and sound happen on the first pull step only, while the pull
            // goes on each step.
            if (!eaten) {
                eaten = true;
                game.gameScreen.addScore(GameConfig.foodPoints);
                SoundManager.playSound(SoundManager.powerupSound);
            }

            //suck in by force
            heroX = hero.d;
            heroY = hero.e;

            // Each step closes 12% of the gap to the hero, e.g. a dx of 100 moves d by 12.
            float dx = heroX - d - currentFrame.e * 0.5f;
            d += dx * 0.12f;
            e += (heroY - e - currentFrame.f * 0.5f) * 0.12f;

            // Alpha is -dx*0.05 clamped to 0..1: full while the fish is 20 or more to the right
            // (dx <= -20), zero once dx reaches 0, and the next act then stops it.
            m.i = Math.min(1, Math.max(0, -dx * 0.05f));
            return;
        }

        l_2 = 0;

        // check collision; a fish the blue power-up has already eaten is not scored again
        if (engaged || !eaten && collidesWithPlayer(hero)) {
            if(!engaged) {
                elapsed = 0;
                engaged = true;
                game.gameScreen.addScore(GameConfig.foodPoints);
                hero.eating = true;
                SoundManager.playSound(SoundManager.eatSound);
            }
            // d moves left from the mouth by currentFrame.e*5 per second of elapsed, so any width
            // passes the mouth after 0.2 s: w*(1 - 5*elapsed) < 0.
            d = hero.d + hero.mouthOffset - currentFrame.e * elapsed * 5;
            e = hero.e - currentFrame.f * 0.5f;

            // check swallow
            if (d + currentFrame.e < hero.d + hero.mouthOffset) {
                // Clears eating so Hero stops showing its eating frame.
                hero.eating = false;
                stop();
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

    @Override
    protected boolean collidesWithPlayer(Hero hero) {
        // The box follows whichever food frame is current, using its g and h.
        boxRight = currentFrame.g;
        boxBottom = currentFrame.h;
        return super.collidesWithPlayer(hero);
    }
    public static int foodCount;
}

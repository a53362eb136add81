/*
 * Sets up a pooled enemy fish. The constructor takes mLargeFishPool, a 0.1 s-per-frame animation
 * from Assets.bad_fire, the bad_fire_eaten idle sprite and fixed box bounds. startAttack plays the
 * fire sound before the inherited attack.
 */
package com.midavel.fish.actors;

import com.midavel.ag.utils.h;
import com.midavel.fish.Assets;
import com.midavel.fish.FrameAnimation;
import com.midavel.fish.Game;
import com.midavel.fish.SoundManager;

public final class BadFireFish extends BadFish {
    h pool;

    public BadFireFish(Game game) {
        super(game);
        pool = game.gameScreen.mLargeFishPool;
        animation = new FrameAnimation(0.1f, Assets.bad_fire);
        idleSprite = Assets.bad_fire_eaten;
        boxLeft = 25;
        boxRight = 77;
        boxTop = 40;
        boxBottom = 61;
    }

    @Override
    protected void startAttack() {
        SoundManager.playSound(SoundManager.fireEatSound);
        super.startAttack();
    }

    @Override
    public void stop() {
        // The active check means only the first stop passes this fish to pool.a, so repeated calls
        // never add it twice.
        if (active) {
            active = false;
            pool.a(this);
            a(true);
        }
    }
}

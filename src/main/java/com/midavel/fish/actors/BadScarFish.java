/*
 * Sets up a pooled enemy fish. The constructor takes mBigFishPool, a 0.1 s-per-frame animation
 * from Assets.bad_scar, the bad_scar_eaten idle sprite and fixed box bounds. startAttack plays the
 * scar sound before the inherited attack.
 */
package com.midavel.fish.actors;

import com.midavel.ag.utils.h;
import com.midavel.fish.Assets;
import com.midavel.fish.FrameAnimation;
import com.midavel.fish.Game;
import com.midavel.fish.SoundManager;

public final class BadScarFish extends BadFish {
    h pool;

    public BadScarFish(Game game) {
        super(game);
        pool = game.gameScreen.mBigFishPool;
        animation = new FrameAnimation(0.1f, Assets.bad_scar);
        idleSprite = Assets.bad_scar_eaten;
        boxLeft = 22;
        boxRight = 52;
        boxTop = 28;
        boxBottom = 65;
    }

    @Override
    protected void startAttack() {
        SoundManager.playSound(SoundManager.scarEatSound);
        super.startAttack();
    }

    @Override
    public void stop() {
        // The active check means only the first stop passes this fish to pool.a.
        if (active) {
            active = false;
            pool.a(this);
            a(true);
        }
    }
}

/*
 * Subclass of utils.h built with 4 and 8, whose a() creates a new BadScarFish; GameScene casts
 * what c() returns to BadFish.
 */
package com.midavel.fish;

import com.midavel.fish.actors.BadScarFish;

final class BigFishPool extends com.midavel.ag.utils.h {
    final GameScene   scene ;
    final Game game;

    BigFishPool(GameScene gs, Game game) {
        super(4,8);
        scene = gs;
        this.game = game;
    }

    @Override
    protected final Object a() {
        return new BadScarFish(game);
    }
}

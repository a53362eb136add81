/*
 * Subclass of utils.h built with 8 and 16, whose a() creates a new FoodFish; GameScene casts what
 * c() returns to FoodFish.
 */
package com.midavel.fish;

import com.midavel.fish.actors.FoodFish;

final class SmallFishPool extends com.midavel.ag.utils.h {
    final GameScene   scene ;
    final Game game;

    SmallFishPool(GameScene gs, Game game){
        super(8,16);
        scene = gs;
        this.game = game;
    }

    @Override
    protected final Object a() {
        return new FoodFish(game);
    }
}

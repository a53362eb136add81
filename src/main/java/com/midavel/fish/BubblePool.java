/*
 * Subclass of utils.h built with 4 and 8, whose a() creates a new MineFish tied to the shared
 * game.
 */
package com.midavel.fish;

import com.midavel.fish.actors.MineFish;

final class BubblePool extends com.midavel.ag.utils.h {
    final GameScene   scene ;
    final Game game;

    BubblePool(GameScene gs, Game app) {
        super(4,8);
        scene = gs;
        game = app;
    }

    @Override
    protected final Object a() {
        return new MineFish(game);
    }
}

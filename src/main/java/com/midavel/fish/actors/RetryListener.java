/*
 * Click listener for the game-over retry button: it plays the button sound and then calls
 * resetGame on the game screen.
 */
package com.midavel.fish.actors;

import com.midavel.ag.d.a.b.b;
import com.midavel.fish.Game;
import com.midavel.fish.SoundManager;

final class RetryListener implements b {
    final GameOverScreen screen;
    final Game game;

    RetryListener(GameOverScreen screen, Game game) {
        this.screen = screen;
        this.game = game;
    }

    // click
    @Override
    public void a() {
        SoundManager.playSound(SoundManager.buttonSound);
        game.gameScreen.resetGame();
    }
}

/*
 * Click listener for the game-over menu button: it plays the button sound and then sets the game's
 * menu screen as the current screen.
 */
package com.midavel.fish.actors;

import com.midavel.ag.d.a.b.b;
import com.midavel.fish.Game;
import com.midavel.fish.SoundManager;

final class MenuListener implements b {
    final GameOverScreen screen;
    final Game game;

    MenuListener(GameOverScreen screen, Game game) {
        this.screen = screen;
        this.game = game;
    }

    // click
    @Override
    public void a() {
        SoundManager.playSound(SoundManager.buttonSound);
        game.setScreen(game.menuScreen);
    }
}

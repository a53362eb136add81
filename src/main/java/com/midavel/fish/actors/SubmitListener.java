/*
 * Click listener for the game-over submit button: it plays the button sound and passes the score
 * last given to GameOverScreen.showScore to the activity's submitScore.
 */
package com.midavel.fish.actors;

import com.midavel.ag.d.a.b.b;
import com.midavel.fish.SoundManager;

final class SubmitListener implements b {
    final GameOverScreen screen;

    SubmitListener(GameOverScreen screen) {
        this.screen = screen;
    }

    // click
    @Override
    public void a() {
        SoundManager.playSound(SoundManager.buttonSound);
        screen.activity.submitScore(screen.scoreActor.scoreValue);
    }
}

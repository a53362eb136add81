/*
 * When play is tapped, plays the button sound, stores the difficulty in GameConfig.easyMode and
 * records page views for the choices. It sets the hero's fish type (red 1, blue 2, yellow 3),
 * checked in that order and left unchanged if none is selected, then switches to the game screen.
 * easyMode has to be set before the switch, because GameScene.resetGame reads it.
 */
package com.midavel.fish;

import com.midavel.fish.actors.Hero;

final class PlayClickListener implements com.midavel.ag.d.a.b.b {

    final MenuScreen screen;

    PlayClickListener(MenuScreen ms) {
        screen = ms;
    }

    @Override
    public final void a() {
        SoundManager.playSound(SoundManager.buttonSound);
        GameScene gs = screen.game.gameScreen;
        Hero fish = gs.mHero;
        GameConfig.easyMode = screen.easyButton.isSelected();
        screen.tracker.trackPageView("/game");
        if (GameConfig.easyMode){
            screen.tracker.trackPageView("/easy");
        } else {
            screen.tracker.trackPageView("/hard");
        }

        if (screen.redButton.isSelected()) {
            fish.setFishType(1);
            screen.tracker.trackPageView("/red");
        } else if (screen.blueButton.isSelected()) {
            fish.setFishType(2);
            screen.tracker.trackPageView("/blue");
        } else if (screen.yellowButton.isSelected()) {
            fish.setFishType(3);
            screen.tracker.trackPageView("/yellow");
        }

        screen.game.setScreen(screen.game.gameScreen);
    }

}

package com.midavel.fish;

import com.midavel.fish.actors.Hero;

final class PlayClickListener implements com.midavel.ag.d.a.b.b {

    final MenuScreen screen;

    PlayClickListener(MenuScreen ms) {
        screen = ms;
    }

    @Override
    public final void a() {
        SoundManager.play(SoundManager.buttonSound);
        GameScene gs = screen.game.gameScene;
        Hero fish = gs.mHero;
        // easyMode must be set before the switch below, because showing GameScene calls resetGame,
        // which reads it.
        GameConfig.easyMode = screen.easyButton.isSelected();
        screen.tracker.a("/game");
        if (GameConfig.easyMode){
            screen.tracker.a("/easy");
        } else {
            screen.tracker.a("/hard");
        }

        // If no colour is selected, the hero keeps its previous fish type.
        if (screen.redButton.isSelected()) {
            fish.setFishType(1);
            screen.tracker.a("/red");
        } else if (screen.blueButton.isSelected()) {
            fish.setFishType(2);
            screen.tracker.a("/blue");
        } else if (screen.yellowButton.isSelected()) {
            fish.setFishType(3);
            screen.tracker.a("/yellow");
        }

        screen.game.a(screen.game.gameScene);
    }

}

/*
 * Opens the tutorial from the main menu: plays the click sound, logs a page view for /tutorial
 * through the menu's tracker, then switches to the tutorial screen.
 */
package com.midavel.fish;

final class TutorialClickListener implements com.midavel.ag.d.a.b.b {
    final MainMenuScreen menu;
    final Game game;

    TutorialClickListener(MainMenuScreen screen, Game game) {
        menu = screen;
        this.game = game;
    }

    @Override
    public void a() {
        SoundManager.playSound(SoundManager.buttonSound);
        menu.tracker.trackPageView("/tutorial");
        game.setScreen(game.tutorialScreen);
    }
}

/*
 * Handles a click on the main menu's play button. It plays the button sound and switches to
 * game.playScreen, where the difficulty and colour are chosen.
 */
package com.midavel.fish;

final class MenuPlayClickListener implements com.midavel.ag.d.a.b.b {
    final MainMenuScreen menu;
    final Game game;

    MenuPlayClickListener(MainMenuScreen screen, Game game) {
        menu = screen;
        this.game = game;
    }

    @Override
    public void a() {
        SoundManager.playSound(SoundManager.buttonSound);
        // Sound plays before the switch, while this screen is still current.
        game.setScreen(game.playScreen);
    }
}

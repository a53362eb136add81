/*
 * Plays the click sound, then has the main menu's activity show more games when invoked.
 */
package com.midavel.fish;

final class MoreClickListener implements com.midavel.ag.d.a.b.b {
    final MainMenuScreen menu;

    MoreClickListener(MainMenuScreen screen) {
        menu = screen;
    }

    @Override
    public void a() {
        SoundManager.playSound(SoundManager.buttonSound);
        menu.activity.showMoreGames();
    }
}

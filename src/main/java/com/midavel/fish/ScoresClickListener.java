/*
 * Plays the click sound, then has the main menu's activity show the scores when invoked.
 */
package com.midavel.fish;

final class ScoresClickListener implements com.midavel.ag.d.a.b.b {
    final MainMenuScreen menu;

    ScoresClickListener(MainMenuScreen screen) {
        menu = screen;
    }

    @Override
    public void a() {
        SoundManager.playSound(SoundManager.buttonSound);
        menu.activity.showScores();
    }
}

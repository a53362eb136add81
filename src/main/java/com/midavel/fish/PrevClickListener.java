/*
 * Steps the tutorial back one page, or returns to the menu screen when already on the first page;
 * the click sound plays either way.
 */
package com.midavel.fish;

final class PrevClickListener implements com.midavel.ag.d.a.b.b {
    final TutorialScreen screen;
    final Game game;

    PrevClickListener(TutorialScreen tutorial, Game x) {
        screen = tutorial;
        game = x;
    }

    @Override
    public void a() {
        SoundManager.playSound(SoundManager.buttonSound);
        // Index 0 is the first page, so there is nothing earlier to show.
        if (screen.pageIndex == 0) {
            game.setScreen(game.menuScreen);
        } else {
            screen.pageIndex--;
            screen.showPage(-1);
        }
    }
}

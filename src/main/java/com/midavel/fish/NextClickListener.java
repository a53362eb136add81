/*
 * Advances the tutorial by one page: plays the click sound, increments pageIndex, then redraws
 * through showPage(1), which reads the new index.
 */
package com.midavel.fish;

final class NextClickListener implements com.midavel.ag.d.a.b.b {
    final TutorialScreen screen;

    NextClickListener(TutorialScreen tutorial) {
        screen = tutorial;
    }

    @Override
    public void a() {
        SoundManager.playSound(SoundManager.buttonSound);
        screen.pageIndex++;
        screen.showPage(1);
    }
}

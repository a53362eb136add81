package com.midavel.fish;

final class PlayClickListener2 implements com.midavel.ag.d.a.b.b {
    final MenuScreen2 menu;
    final Game game;

    PlayClickListener2(MenuScreen2 screen, Game x) {
        menu = screen;
        game = x;
    }

    @Override
    public void a() {
        SoundManager.playSound(SoundManager.buttonSound);
        // Sound plays before the switch, while this screen is still current.
        game.setScreen(game.playScreen);
    }
}

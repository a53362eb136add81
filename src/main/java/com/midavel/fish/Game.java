/*
 * Builds the whole game once in create(). It makes the preferences, loads the art, builds the four
 * screens and the sounds, restores the sound button's stored state, then shows the main menu. The
 * fixed 800 by 480 size is the game space that the screens lay out against.
 */
package com.midavel.fish;

/**
 * The game: its size in game units, its preferences and its screens.
 */
public final class Game extends com.midavel.ag.GameBase {
    public final int width = 800;
    public final int height = 480;
    public com.midavel.ag.Prefs prefs;
    public GameScene gameScreen;
    public MainMenuScreen menuScreen;
    public MenuScreen playScreen;
    public TutorialScreen tutorialScreen;

    @Override
    public void create() {
        prefs = new com.midavel.ag.Prefs("fish");
        Assets.load();
        // The actors of every screen ask game.gameScreen, so it comes first.
        gameScreen = new GameScene(this);
        menuScreen = new MainMenuScreen(this);
        playScreen = new MenuScreen(this);
        tutorialScreen = new TutorialScreen(this);
        SoundManager.load(this);
        // Uses the value stored under KEY_SOUND and defaults to on when nothing is stored.
        // SoundManager.load has already run at this point.
        menuScreen.soundButton.soundOn = prefs.getBoolean("KEY_SOUND", true);
        setScreen(menuScreen);
    }
}

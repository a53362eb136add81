// Stand-in for the game engine's game base: it holds the current screen.
package com.midavel.ag;

public abstract class GameBase {
    Screen screen;

    /** Called once when the application starts the game. */
    public abstract void create();

    /** Makes the screen current and shows it. */
    public void setScreen(Screen screen) {
        this.screen = screen;
        android.util.Log.i("Game", "screen " + screen.getClass().getSimpleName());
        screen.c();
    }

    public Screen i() {
        return screen;
    }

    /** Closes the app. */
    public void j() {
        l.a.finish();
    }
}

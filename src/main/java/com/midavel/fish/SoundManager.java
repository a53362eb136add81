/*
 * Loads the game's sound effects and music tracks from the internal sound/ folder and plays them
 * through static helpers shared by every screen. load must run first, and the menu screen with its
 * sound button must exist, because playSound and playMusic read
 * game.menuScreen.soundButton.soundOn. Before that point playSound throws, while the music helpers
 * swallow the exception. Null sounds and tracks are ignored.
 */
package com.midavel.fish;

import com.midavel.ag.a.a;

public final class SoundManager {
    public static com.midavel.ag.a.b powerupSound;
    public static com.midavel.ag.a.b buttonSound;
    public static com.midavel.ag.a.b dieSound;
    public static com.midavel.ag.a.b eatSound;
    public static com.midavel.ag.a.b explodeSound;
    public static com.midavel.ag.a.b fireEatSound;
    public static com.midavel.ag.a.b pinEatSound;
    public static com.midavel.ag.a.b scarEatSound;
    public static com.midavel.ag.a.b starSound;
    public static com.midavel.ag.a.b upgradeSound;
    public static a musicGame;
    public static a musicBomber;

    private static Game game;

    /**
     * loadMusic and loadSound build the same internal path under sound/ and differ only in the
     * loader call, b for music and a for sounds.
     */
    private static a loadMusic(String path) {
        return com.midavel.ag.l.c.b(com.midavel.ag.l.e.a("sound/" + path, com.midavel.ag.FileType.Internal));
    }

    private static com.midavel.ag.a.b loadSound(String path) {
        return com.midavel.ag.l.c.a(com.midavel.ag.l.e.a("sound/" + path, com.midavel.ag.FileType.Internal));
    }

    /**
     * Keeps the Game so the play helpers can check the sound toggle later.
     */
    public static void load(Game x) {
        game = x;
        musicGame = loadMusic("music_game.ogg");
        musicGame.d();
        musicGame.a(0.15f);

        musicBomber = loadMusic("music_bomber.ogg");
        musicBomber.d();
        powerupSound = loadSound("blue_powerup.ogg");
        buttonSound = loadSound("button.ogg");
        dieSound = loadSound("die_weed.ogg");
        eatSound = loadSound("eat.ogg");
        explodeSound = loadSound("explode.ogg");
        fireEatSound = loadSound("fire_eat.ogg");
        pinEatSound = loadSound("pin_eat.ogg");
        scarEatSound = loadSound("scar_eat.ogg");
        starSound = loadSound("star.ogg");
        upgradeSound = loadSound("upgrade.ogg");
    }

    public static void playSound(com.midavel.ag.a.b sound) {
        // Does nothing while sound is off or when the sound was never loaded.
        if (game.menuScreen.soundButton.soundOn && sound != null) sound.a();
    }

    public static void playMusic(a music) {
        // Any exception from the audio calls is discarded, including the one a null game causes
        // before load, so callers never see a music failure.
        try {
            if (game.menuScreen.soundButton.soundOn && music != null) {
                // When c() is true, b() runs before a(); stopMusic uses the same b() call to halt
                // a track.
                if (music.c()) music.b();
                music.a();
            }
        } catch (Exception e) {}
    }

    public static void stopMusic(a music) {
        try {
            // Unlike playMusic, this ignores soundOn, so the sound button can stop the music right
            // after switching sound off.
            if (music != null && music.c())
                music.b();
        } catch (Exception e) {}
    }
}

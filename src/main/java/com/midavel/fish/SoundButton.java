/*
 * Toggle actor that flips the global sound setting on touch and draws the matching on or off icon.
 * Its size comes from the on-icon, with h and i set to half of it. SoundManager.playSound and
 * playMusic read soundOn before doing anything, so this button controls whether they play.
 */
package com.midavel.fish;

import com.midavel.ag.d.a.Actor;

public final class SoundButton extends Actor {
    /**
     * Starts true; only the touch handler changes it, and each change is stored under KEY_SOUND
     * through game.prefs.
     */
    public boolean soundOn = true;
    Game game;
    private com.midavel.ag.graphics.g2d.p soundOnImage;
    private com.midavel.ag.graphics.g2d.p soundOffImage;

    public SoundButton(String name, Game x) {
        super(name);
        game = x;
        soundOnImage = Assets.btn_sound_on;
        soundOffImage = Assets.btn_sound_off;
        f = soundOnImage.g();
        g_2 = soundOnImage.h();
        h = f / 2;
        i = g_2 / 2;
    }

    @Override
    protected void a(com.midavel.ag.graphics.g2d.m b, float parentAlpha) {
        com.midavel.ag.graphics.g2d.r icon = soundOn ? soundOnImage : soundOffImage;
        if (icon.d() != null) {
            b.a(m.f, m.g, m.h, m.i * parentAlpha);
            // The plain draw is used only at scale 1 (j, k) and rotation 0 (l_2); otherwise the
            // transformed draw applies.
            if (j == 1 && k == 1 && l_2 == 0) b.a(icon, d, e, f, g_2);
            else
                b.a(icon, d, e, h, i, f, g_2, j, k, l_2);
        }
    }

    @Override
    protected boolean a(float x, float y, int pointer) {
        // Hit test in the actor's local coordinates against f and g_2, with the edges excluded; a
        // touch outside leaves the setting unchanged and returns false.
        boolean isInside = x > 0 && y > 0 && x < f && y < g_2;
        if (isInside) {
            soundOn = !soundOn;
            game.prefs.a("KEY_SOUND", soundOn);
            // Turning sound on starts the game music again, and turning it off stops it at once,
            // because stopMusic does not check soundOn.
            if (soundOn) SoundManager.playMusic(SoundManager.musicGame);
            else SoundManager.stopMusic(SoundManager.musicGame);
        }
        return isInside;
    }

    @Override
    protected boolean c(float x, float y, int pointer) {
        return false;
    }

    @Override
    protected boolean b(float x, float y, int pointer) {
        return false;
    }
}

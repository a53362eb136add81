// Stand-in for the game engine's music (com.midavel.ag.a.a): a() plays, b() stops, c() is playing,
// d() loops, a(volume). Sound is a device: it keeps its state and logs plays and stops.
package com.midavel.ag.a;

import android.util.Log;

public final class a {
    public final String file;
    boolean playing, looping;
    float volume = 1;

    public a(String file) {
        this.file = file;
    }

    public void a() {
        playing = true;
        Log.i("Audio", "play " + file);
    }

    public void b() {
        playing = false;
        Log.i("Audio", "stop " + file);
    }

    public boolean c() {
        return playing;
    }

    public void d() {
        looping = true;
    }

    public void a(float volume) {
        this.volume = volume;
    }
}

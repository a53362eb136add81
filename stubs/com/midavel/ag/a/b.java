// Stand-in for the game engine's sound effect (com.midavel.ag.a.b): a() plays it. Sound is a
// device: it only logs each play.
package com.midavel.ag.a;

import android.util.Log;

public final class b {
    public final String file;

    public b(String file) {
        this.file = file;
    }

    public void a() {
        Log.i("Audio", "play " + file);
    }
}

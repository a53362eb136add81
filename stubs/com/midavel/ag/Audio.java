// Stand-in for the game engine's audio: a(file) makes a sound, b(file) a music. Sound is a device,
// so these only keep their state and log; each fails if its file is missing.
package com.midavel.ag;

public final class Audio {
    public com.midavel.ag.a.b a(FileHandle file) {
        return new com.midavel.ag.a.b(check(file));
    }

    public com.midavel.ag.a.a b(FileHandle file) {
        return new com.midavel.ag.a.a(check(file));
    }

    private static String check(FileHandle file) {
        if (!file.exists()) throw new IllegalArgumentException("no sound file " + file.path);
        return file.path;
    }
}

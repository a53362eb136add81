// Stand-in for the game engine's colour: f, g, h, i are red, green, blue and alpha, from 0 to 1.
package com.midavel.ag.graphics;

public final class Color {
    public float f;
    public float g;
    public float h;
    public float i;

    public Color(float red, float green, float blue, float alpha) {
        f = red;
        g = green;
        h = blue;
        i = alpha;
    }

    /** Clamps the four parts to 0..1. */
    public Color a() {
        f = clamp(f);
        g = clamp(g);
        h = clamp(h);
        i = clamp(i);
        return this;
    }

    /** The colour packed as ABGR bits in a float. */
    public float b() {
        int bits = ((int) (255 * i) << 24) | ((int) (255 * h) << 16) | ((int) (255 * g) << 8) | (int) (255 * f);
        return Float.intBitsToFloat(bits & 0xfeffffff);
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}

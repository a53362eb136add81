// Stand-in for the game engine's math helpers (com.midavel.ag.math.b): random numbers, sine, floor.
package com.midavel.ag.math;

import java.util.Random;

public final class b {
    static final Random random = new Random();

    /** A random int from start to end, both included. */
    public static int a(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    /** A random float from start to end. */
    public static float a(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    /** The sine of an angle in radians. */
    public static float a(float radians) {
        return (float) Math.sin(radians);
    }

    /** The floor as an int. */
    public static int e(float value) {
        return (int) Math.floor(value);
    }
}

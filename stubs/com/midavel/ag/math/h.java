// Stand-in for the game engine's 2D vector (com.midavel.ag.math.h): a is x, b is y.
package com.midavel.ag.math;

public final class h {
    public float a;
    public float b;

    public h() {
    }

    public h(float x, float y) {
        a = x;
        b = y;
    }
}

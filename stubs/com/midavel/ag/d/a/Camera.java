// Stand-in for the game engine's camera: a is the game point the view centres on.
package com.midavel.ag.d.a;

public final class Camera {
    public final com.midavel.ag.math.h a;

    Camera(float x, float y) {
        a = new com.midavel.ag.math.h(x, y);
    }
}

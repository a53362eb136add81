// Stand-in for the game engine's graphics: the game's 800 x 480 frame, which the sprite batch draws
// on and the application's view shows, and e(), the last frame's delta in seconds.
package com.midavel.ag;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class Frame {
    public static final int WIDTH = 800, HEIGHT = 480;
    public static Bitmap bitmap;
    public static Canvas canvas;
    float delta;

    Frame() {
        bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    public float e() {
        return delta;
    }
}

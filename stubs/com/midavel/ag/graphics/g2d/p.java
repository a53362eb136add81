// Stand-in for the game engine's atlas region (com.midavel.ag.graphics.g2d.p): a its index in its
// frame list, c and d its offsets, e and f its packed size, g and h its original size.
package com.midavel.ag.graphics.g2d;

import android.graphics.Bitmap;

public class p extends r {
    public int a;
    public float c, d;
    public int e, f, g, h;
    String name;

    public p(Bitmap page, int index, int x, int y, int width, int height) {
        super(page, x, y, width, height);
        a = index;
        e = g = width;
        f = h = height;
    }

    /** The left of its span on the page. */
    public float e() {
        return left;
    }

    /** The right of its span on the page. */
    public float f() {
        return right;
    }

    public void c(float spanLeft) {
        left = spanLeft;
    }

    public void d(float spanRight) {
        right = spanRight;
    }
}

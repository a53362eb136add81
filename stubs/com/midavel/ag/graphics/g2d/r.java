// Stand-in for the game engine's texture region (com.midavel.ag.graphics.g2d.r): a span of a page
// image, in the page's pixels.
package com.midavel.ag.graphics.g2d;

import android.graphics.Bitmap;

public class r {
    final Bitmap page;
    float left, top, right, bottom;

    public r(Bitmap page, int x, int y, int width, int height) {
        this.page = page;
        left = x;
        top = y;
        right = x + width;
        bottom = y + height;
    }

    /** The page image it is cut from. */
    public Bitmap d() {
        return page;
    }

    public int g() {
        return Math.round(Math.abs(right - left));
    }

    public int h() {
        return Math.round(Math.abs(bottom - top));
    }
}

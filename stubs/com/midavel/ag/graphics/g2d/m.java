// Stand-in for the game engine's sprite batch (com.midavel.ag.graphics.g2d.m). It draws for real with
// android.graphics.Canvas on the game's frame (com.midavel.ag.Frame), in game units with y up.
package com.midavel.ag.graphics.g2d;

import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.midavel.ag.Frame;

public final class m {
    final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    final PorterDuffXfermode opaque = new PorterDuffXfermode(PorterDuff.Mode.SRC);
    final Rect source = new Rect();
    final RectF target = new RectF();
    /** Where the game point (0, 0) lies on the frame: set by the stage's camera and its groups. */
    public float offsetX, offsetY;

    /** Sets the colour that tints what is drawn next. */
    public void a(float red, float green, float blue, float alpha) {
        paint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, alpha))));
        boolean white = red >= 1 && green >= 1 && blue >= 1;
        paint.setColorFilter(white ? null : new LightingColorFilter(
                android.graphics.Color.rgb(Math.round(255 * red), Math.round(255 * green), Math.round(255 * blue)), 0));
    }

    public void a(r region, float x, float y) {
        a(region, x, y, region.g(), region.h());
    }

    public void a(r region, float x, float y, float width, float height) {
        Canvas canvas = Frame.canvas;
        float left = x + offsetX;
        float top = Frame.HEIGHT - (y + offsetY + height);
        target.set(left, top, left + width, top + height);
        canvas.drawBitmap(region.page, span(region), target, paint);
    }

    /** Draws scaled by scaleX and scaleY and turned by rotation degrees (counter-clockwise) about the origin. */
    public void a(r region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
        Canvas canvas = Frame.canvas;
        canvas.save();
        canvas.translate(x + originX + offsetX, Frame.HEIGHT - (y + originY + offsetY));
        canvas.rotate(-rotation);
        canvas.scale(scaleX, scaleY);
        target.set(-originX, originY - height, width - originX, originY);
        canvas.drawBitmap(region.page, span(region), target, paint);
        canvas.restore();
    }

    /** Blending off: what is drawn replaces the frame's pixels. */
    public void c() {
        paint.setXfermode(opaque);
    }

    /** Blending on. */
    public void d() {
        paint.setXfermode(null);
    }

    private Rect span(r region) {
        source.set(Math.round(Math.min(region.left, region.right)), Math.round(region.top),
                Math.round(Math.max(region.left, region.right)), Math.round(region.bottom));
        return source;
    }
}

// Stand-in for the game engine's Android application: an Activity that shows the game's frame,
// hands touches, the back key and resumes to the current screen, and runs the frame loop on the
// main looper.
package com.midavel.ag;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public abstract class AndroidApplication extends Activity {
    static final long FRAME_MILLIS = 16;
    public GameBase game;
    public View view;
    final Handler handler = new Handler(Looper.getMainLooper());
    long lastFrame;
    boolean running, paused;
    final Runnable step = this::step;
    final com.midavel.ag.graphics.g2d.m backgroundBatch = new com.midavel.ag.graphics.g2d.m();

    /** Sets the engine's globals, shows the game's view and creates the game. */
    protected void initialize(GameBase game) {
        l.a = this;
        l.b = new Frame();
        l.c = new Audio();
        l.e = new Files();
        view = new GameView(this);
        setContentView(view);
        this.game = game;
        game.create();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (paused) game.i().b();
        running = true;
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(step, FRAME_MILLIS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        running = false;
        handler.removeCallbacks(step);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
        game.i().e();
        return true;
    }

    /** One frame: the current screen acts, then draws on the frame, which the view shows. */
    void step() {
        long now = SystemClock.uptimeMillis();
        l.b.delta = (now - lastFrame) / 1000f;
        lastFrame = now;
        game.i().b(l.b.delta);
        Screen screen = game.i();
        Frame.canvas.drawColor(Color.BLACK);
        if (screen.background != null) backgroundBatch.a(screen.background, 0, 0, Frame.WIDTH, Frame.HEIGHT);
        screen.d();
        view.invalidate();
        if (running) handler.postDelayed(step, FRAME_MILLIS);
    }

    final class GameView extends View {
        final Rect bounds = new Rect();

        GameView(Context context) {
            super(context);
            setFocusable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            bounds.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(Frame.bitmap, null, bounds, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int index = event.getActionIndex();
            float x = event.getX(index), y = event.getY(index);
            int pointer = event.getPointerId(index);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    game.i().a(x, y, pointer, 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    game.i().b(x, y, pointer, 0);
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}

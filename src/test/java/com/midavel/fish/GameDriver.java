/*
 * Drives a real GameActivity under Robolectric the way a player would. It sends touches to the
 * activity's view, taps actors at their position, presses the back key and passes time by idling
 * the main looper. Game-space points (800 by 480, y up) are scaled to the view's pixels, with y
 * flipped, before dispatch. Higher-level helpers build on tap and run: starting a round from the
 * menu, keeping the hero out of danger, putting an actor on the hero and installing the unlocking
 * package. logged reads back what was logged under a tag.
 */
package com.midavel.fish;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.midavel.ag.d.a.Actor;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Drives GameActivity as a player would: touches on its view, the back key, time passing. */
public class GameDriver {
    public final ActivityController<GameActivity> controller;
    public final GameActivity activity;
    public final Game game;

    public GameDriver() {
        // Clears the log before setup so that logged sees only this driver's activity. The exact
        // /menu count in the start test relies on this.
        ShadowLog.clear();
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        game = (Game) activity.game;
        // A tenth of a second lets the first frames run before a test begins.
        run(0.1f);
    }

    public void run(float seconds) {
        // Time is cut to whole milliseconds, so 0.0005 seconds idles for 0.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** Touches down at a point of the game space (800 x 480, y up). */
    public void down(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
    }

    public void up(float x, float y) {
        touch(MotionEvent.ACTION_UP, x, y);
    }

    public void tap(float x, float y) {
        down(x, y);
        up(x, y);
        // Idling 0.05 seconds after the release lets the game handle both events before the next
        // step.
        run(0.05f);
    }

    /** Taps the middle of an actor. */
    public void tap(Actor actor) {
        // Finds the actor's middle in its parent's space, then adds each parent's d and e up the
        // chain. Example: d 70, f 200 and no parent give x 170.
        float x = actor.d + actor.f * 0.5f, y = actor.e + actor.g_2 * 0.5f;
        for (Actor parent = actor.parent; parent != null; parent = parent.parent) {
            x += parent.d;
            y += parent.e;
        }
        tap(x, y);
    }

    /** From the main menu: Play, the difficulty and the colour (1 red, 2 blue, 3 yellow), Play, and the first touch. */
    public GameScene startRound(boolean easy, int fishType) {
        MenuScreen choose = game.playScreen;
        tap(game.menuScreen.playButton);
        tap(easy ? choose.easyButton : choose.hardButton);
        tap(fishType == 1 ? choose.redButton : fishType == 2 ? choose.blueButton : choose.yellowButton);
        tap(game.playScreen.playButton);
        // This last tap is the first touch, which takes the round past the ready prompt.
        tap(400, 240);
        return game.gameScreen;
    }

    /** Keeps the hero out of every enemy's way: far left, held up at the top. */
    public void keepHeroSafe() {
        // The touch is never released here, so it stays held until a test calls up.
        game.gameScreen.mHero.d = -1000;
        down(400, 240);
    }

    /** Puts the actor on the hero, so that they touch on the next frame. */
    public void meetHero(Actor actor) {
        // Places the actor 10 left of and 30 below the hero's d and e. Callers run the game right
        // after this so the contact takes effect.
        actor.d = game.gameScreen.mHero.d - 10;
        actor.e = game.gameScreen.mHero.e - 30;
    }

    /** Waits until no mine is near the hero's lane, then brings the hero, held at the top, and the actor together. */
    public void meetAtTheTop(Actor actor) {
        GameScene scene = game.gameScreen;
        for (boolean near = true; near; ) {
            near = false;
            // A mine within 80 of d 150 counts as near, and the loop idles 0.1 seconds until none
            // is.
            for (Object mine : scene.mineGroup.d()) near |= Math.abs(((Actor) mine).d - 150) < 80;
            if (near) run(0.1f);
        }
        scene.mHero.d = 150;
        meetHero(actor);
        run(0.05f);
        // The hero is moved away at once, so contact lasts for this one 0.05-second run only.
        scene.mHero.d = -1000;
    }

    /** The round's score. */
    public int score() {
        return game.gameScreen.scoreLabel.score;
    }

    /** The enemies on the scene. */
    public java.util.List enemies() {
        return game.gameScreen.enemyGroup.d();
    }

    /** Waits for a star and brings it to the hero as the third one, which powers the hero up. */
    public void takeThirdStar() {
        GameScene scene = game.gameScreen;
        for (int wait = 0; scene.star.parent == null && wait < 40; wait++) run(0.5f);
        // Two stars count as already held, so this star becomes the third.
        scene.mHero.starCount = 2;
        meetAtTheTop(scene.star);
    }

    /** Installs the app that unlocks the yellow and blue fish. */
    public void installBugs() {
        android.content.pm.PackageInfo bugs = new android.content.pm.PackageInfo();
        bugs.packageName = "com.midavel.bugs";
        // After this call, Robolectric's package manager lists the package as installed.
        org.robolectric.Shadows.shadowOf(activity.getPackageManager()).installPackage(bugs);
    }

    /** The group's child of that name. */
    public static Actor child(com.midavel.ag.d.a.Group group, String name) {
        // Searches only direct children. The first match is returned, and no match fails the test.
        for (Object actor : group.d()) if (name.equals(((Actor) actor).name)) return (Actor) actor;
        throw new AssertionError("no " + name);
    }

    /** The main menu's actor of that name. */
    public Actor onMenu(String name) {
        for (Object actor : game.menuScreen.stage.a()) if (name.equals(((Actor) actor).name)) return (Actor) actor;
        throw new AssertionError("no " + name);
    }

    public void back() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        run(0.05f);
    }

    private void touch(int action, float x, float y) {
        View view = activity.view;
        // Scales by the view's actual size and flips y. Example: on an 800 by 480 view, game point
        // (400, 240) maps to pixel (400, 240), and (0, 480) maps to pixel (0, 0).
        float px = x * view.getWidth() / 800f, py = (480 - y) * view.getHeight() / 480f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, px, py, 0));
    }

    /** What the tag logged, one message a line. */
    public static String logged(String tag) {
        StringBuilder text = new StringBuilder();
        // Each message is followed by a newline, so a single /menu entry reads "/menu\n".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) text.append(item.msg).append('\n');
        return text.toString();
    }
}

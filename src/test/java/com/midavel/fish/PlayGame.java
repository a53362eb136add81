/*
 * Runs the game for a look rather than a check. It builds GameActivity in Robolectric, lets the
 * main looper run the frame loop for three seconds of its clock, and saves the frame bitmap as a
 * PNG for viewing.
 */
package com.midavel.fish;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import com.midavel.ag.Frame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the game in its host, Robolectric: creates GameActivity, lets the frame loop run a few
 * seconds, prints the log and writes the current frame to target/frame.png. Not a test: run it with
 * mvn test -Dtest=PlayGame
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayGame {
    @Test
    public void play() throws Exception {
        // Sends android.util.Log output, such as screen, audio and tracker lines, to standard
        // output.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(GameActivity.class).setup();
        // idleFor moves the looper clock ahead and runs each task as it falls due. The frame step
        // reposts itself every FRAME_MILLIS (16 ms), so about 3000 / 16 ≈ 187 frames run, each
        // with a delta near 0.016 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        File picture = new File("target/frame.png");
        // The target folder must already exist, since FileOutputStream throws otherwise. PNG is
        // lossless, so the quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Frame.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The current frame is in " + picture.getAbsolutePath());
    }
}

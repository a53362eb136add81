/*
 * Checks FrameAnimation's ranged playback on six frames of 0.1 seconds each. The assertions treat
 * each frame's a as the index given when it was built. The cases cover a forward range, a range
 * held on its last frame, a looping range, a range given end first that plays backward, a
 * one-frame range, and whole-animation playback with and without looping.
 */
package com.midavel.fish;

import static org.junit.Assert.assertEquals;

import com.midavel.ag.graphics.g2d.p;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class FrameAnimationTest {
    final FrameAnimation animation;

    public FrameAnimationTest() {
        List<p> frames = new ArrayList<>();
        for (int i = 0; i < 6; i++) frames.add(new p(null, i, 0, 0, 1, 1));
        animation = new FrameAnimation(0.1f, frames);
    }

    int frame(float time, int start, int end, boolean loop) {
        return animation.getKeyFrameInRange(time, start, end, loop).a;
    }

    @Test
    public void rangesPlayForwardBackwardLoopingOrHeld() {
        assertEquals(3, frame(0.15f, 2, 4, false));
        assertEquals(4, frame(0.95f, 2, 4, false));
        // 0.35 seconds is step 3 of the three-frame range 2 to 4, which wraps back to 2.
        assertEquals(2, frame(0.35f, 2, 4, true));
        // Start 5 and end 2 play backward. 0.15 seconds is step 1, giving frame 4.
        assertEquals(4, frame(0.15f, 5, 2, false));
        assertEquals(2, frame(0.95f, 5, 2, false));
        assertEquals(3, frame(0.15f, 3, 3, true));
        assertEquals(5, animation.getKeyFrame(0.55f, false).a);
        // 0.65 seconds is step 6 of six frames, which loops to frame 0.
        assertEquals(0, animation.getKeyFrame(0.65f, true).a);
    }
}

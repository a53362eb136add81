/*
 * Picks one frame from a list by elapsed time and keeps the result in currentFrame and frameIndex.
 * getKeyFrame covers the whole list. getKeyFrameInRange turns time into a step count, wraps or
 * clamps it, then counts forwards or backwards from startFrame.
 */
package com.midavel.fish;

import java.util.List;

public final class FrameAnimation {
	public final List frames;
	public boolean playing;
	public final float frameDuration;
	public final int frameCount;
	public int frameIndex;
	public com.midavel.ag.graphics.g2d.p currentFrame;

	/**
	 * keyFrames must not be empty, because get(0) throws otherwise.
	 */
	public FrameAnimation(float frameDuration, List keyFrames) {
		this.frameDuration = frameDuration;
		frames = keyFrames;
		frameCount = frames.size();
		playing = true;
		frameIndex = 0;
		currentFrame = (com.midavel.ag.graphics.g2d.p) frames.get(0);
	}

	public final com.midavel.ag.graphics.g2d.p getKeyFrame(float stateTime, boolean loop) {
		return getKeyFrameInRange(stateTime, 0, frameCount - 1, loop);
	}

	public final com.midavel.ag.graphics.g2d.p getKeyFrameInRange(float stateTime, int startFrame,
			int endFrame, boolean looping) {

		int frameNumber = Math.abs(endFrame - startFrame) + 1;
		// Example: frameDuration 0.1, stateTime 0.75, range 2 to 5 gives frameNumber 4 and index
		// 7. Looping wraps it to 3, giving frame 5, and not looping clamps it to 3 too. The range
		// 5 to 2 gives frame 5 - 3 = 2.
		frameIndex = (int) (stateTime / frameDuration);
		if (looping) {
			frameIndex %= frameNumber;
		} else {
			frameIndex = Math.min(frameNumber - 1, frameIndex);
		}
		// a range with startFrame after endFrame plays backwards
		if (startFrame < endFrame){
			frameIndex += startFrame;
		} else {
			frameIndex = startFrame -frameIndex;
		}
		currentFrame = (com.midavel.ag.graphics.g2d.p) frames.get(frameIndex);

		return currentFrame;
	}
}

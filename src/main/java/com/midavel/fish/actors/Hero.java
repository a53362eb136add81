/*
 * Controls and draws the player fish. Touch down and touch up set an upward or downward
 * acceleration. The act method integrates velocity into e, clamps e between the bottom and top
 * bounds and turns the sprite in step with velocity. setFishType must run before the first act or
 * draw, because it picks the animation set and frames that those methods read. setState, called by
 * enemies and by act itself, picks how each death state freezes, sinks or animates the fish, and
 * each call also calls endGame. Other actors read and write the state, powerup and eating flags
 * directly.
 */
package com.midavel.fish.actors;

import com.midavel.ag.d.a.Actor;
import com.midavel.ag.graphics.g2d.m;
import com.midavel.ag.graphics.g2d.p;
import com.midavel.fish.Assets;
import com.midavel.fish.FrameAnimation;
import com.midavel.fish.Game;
import com.midavel.fish.SoundManager;

public final class Hero extends Actor {

    float stateTime;
    Game game;
    /**
     * 1, 2 and 3 pick the red, blue and yellow sets; any other value leaves the previous set in
     * place.
     */
    public int fishType;
    public int starCount;

    /**
     * Used by FoodFish as the mouth position relative to d, and by the state-4 draw as an offset.
     */
    float mouthOffset;

    p currentFrame;
    p normalFrame;
    p powerupFrame;
    p eatNormalFrame;
    p eatPowerupFrame;
    p dieEatenFrame;
    p dieExplodedFrame;

    FrameAnimation normalAnim;
    FrameAnimation powerupAnim;
    FrameAnimation dieWeedAnim;
    FrameAnimation diePinAnim;

    FrameAnimation blueNormal;
    FrameAnimation bluePowerup;
    FrameAnimation blueDieWeed;
    FrameAnimation blueDiePin;

    FrameAnimation redNormal;
    FrameAnimation redPowerup;
    FrameAnimation redDieWeed;
    FrameAnimation redDiePin;

    FrameAnimation yellowNormal;
    FrameAnimation yellowPowerup;
    FrameAnimation yellowDieWeed;
    FrameAnimation yellowDiePin;

    // physics
    boolean touching;
    /**
     * Positive values raise e; touch down's +1200 acceleration increases it.
     */
    public float velocity;
    float acceleration;

    // logic: 0 alive, 1 pinned, 2 eaten, 3 exploded, 4 caught in the weed
    int state;
    /**
     * Set by FoodFish while a food fish is being swallowed; act then shows the eating frame.
     */
    boolean eating;

    /**
     * Set by StarFish on the third star; FoodFish checks it with fishType 2; cleared by endPowerup
     * and reset.
     */
    boolean powerup;


    public Hero(Game game) {
        super("hero");
        this.game = game;
        blueNormal = new FrameAnimation(0.1f, Assets.blue_normal);
        bluePowerup = new FrameAnimation(0.1f, Assets.blue_powerup);
        blueDieWeed = new FrameAnimation(0.1f, Assets.blue_die_weed);
        blueDiePin = new FrameAnimation(0.1f, Assets.blue_die_pin);

        redNormal = new FrameAnimation(0.1f, Assets.red_normal);
        redPowerup = new FrameAnimation(0.1f, Assets.red_powerup);
        redDieWeed = new FrameAnimation(0.1f, Assets.red_die_weed);
        redDiePin = new FrameAnimation(0.1f, Assets.red_die_pin);

        yellowNormal = new FrameAnimation(0.1f, Assets.yellow_normal);
        yellowPowerup = new FrameAnimation(0.1f, Assets.yellow_powerup);
        yellowDieWeed = new FrameAnimation(0.1f, Assets.yellow_die_weed);
        yellowDiePin = new FrameAnimation(0.1f, Assets.yellow_die_pin);

        state = 0;
    }

    public void setFishType(int fishType) {
        this.fishType = fishType;
        switch (fishType) {
            case 1:
                normalAnim = redNormal;
                powerupAnim = redPowerup;
                dieWeedAnim = redDieWeed;
                diePinAnim = redDiePin;
                // Frame 0 of the normal and powerup lists is the still frame act shows while the
                // player isn't touching.
                normalFrame = (p) Assets.red_normal.get(0);
                powerupFrame = (p) Assets.red_powerup.get(0);
                eatNormalFrame = Assets.red_eat_normal;
                eatPowerupFrame = Assets.red_eat_powerup;
                dieEatenFrame = Assets.red_die_eaten;
                dieExplodedFrame = Assets.red_die_exploded;
                mouthOffset = 20;
                break;
            case 2:
                normalAnim = blueNormal;
                powerupAnim = bluePowerup;
                dieWeedAnim = blueDieWeed;
                diePinAnim = blueDiePin;
                normalFrame = (p) Assets.blue_normal.get(0);
                powerupFrame = (p) Assets.blue_powerup.get(0);
                eatNormalFrame = Assets.blue_eat_normal;
                eatPowerupFrame = Assets.blue_eat_powerup;
                dieEatenFrame = Assets.blue_die_eaten;
                dieExplodedFrame = Assets.blue_die_exploded;
                mouthOffset = 20;
                break;
            case 3:
                normalAnim = yellowNormal;
                powerupAnim = yellowPowerup;
                dieWeedAnim = yellowDieWeed;
                diePinAnim = yellowDiePin;
                normalFrame = (p) Assets.yellow_normal.get(0);
                powerupFrame = (p) Assets.yellow_powerup.get(0);
                eatNormalFrame = Assets.yellow_eat_normal;
                eatPowerupFrame = Assets.yellow_eat_powerup;
                dieEatenFrame = Assets.yellow_die_eaten;
                dieExplodedFrame = Assets.yellow_die_exploded;
                mouthOffset = 20;
                break;
        }
    }

    /**
     * Leaves fishType, stateTime, d and currentFrame as they are; starCount is zeroed before
     * syncStatusBar runs so the status bar sees zero.
     */
    public void reset() {
        acceleration = 0;
        velocity = 0;
        state = 0;
        e = game.height * 0.5f;
        powerup = false;

        starCount = 0;
        game.gameScreen.syncStatusBar();
    }

    // draw
    @Override
    protected void a(m batch, float parentAlpha) {
        // A pinned hero is not drawn here; BadPinFish draws the pin animation instead.
        if (state == 1) return;

        if (state == 4) {
            // The weed state draws unrotated, offset by -mouthOffset on both axes.
            batch.a(
                    currentFrame,
                    d - mouthOffset, e - mouthOffset,
                    currentFrame.e, currentFrame.f);
            return;
        }

        // rotate around the right edge of the frame
        float originX = currentFrame.e;
        float originY = currentFrame.f * 0.5f;

        // x = d - width/2 puts the frame's centre at d, and y centres it on e.
        float x = d - currentFrame.e * 0.5f;
        float y = e - originY;

        batch.a(
                currentFrame,
                x, y,
                originX, originY,
                currentFrame.e, currentFrame.f,
                1, 1,
                l_2);
    }

    // act
    @Override
    protected void a(float delta) {
        super.a(delta);
        stateTime += delta;

        // A pinned hero does not move or animate further.
        if (state == 1) return;
        if (state == 4) {
            currentFrame = dieWeedAnim.getKeyFrame(stateTime, true);
            return;
        }

        if (state == 2 || state == 3) {
            // A dying fish only sinks: velocity falls at half the 1200 rate, is forced to 0 if
            // positive and is capped at -200; e.g. 100 at delta 1/60 becomes 90 and is then set to
            // 0.
            velocity = velocity - 1200f * delta * 0.5f;
            if (velocity > 0) {
                velocity = 0;
            } else {
                velocity = Math.max(-200, velocity);
            }

            e += velocity * delta;

            if (currentFrame != null) {
                // Stops the body half its height above baseY.
                e = Math.max(ScrollingBackground.baseY + currentFrame.f * 0.5f, e);
            }

            return;
        }

        float velocityY = velocity + acceleration * delta;

        //F = ma; V = S/t;
        if (Math.abs(velocityY) < 400f) {
            velocity = velocityY;
        }

        e += velocity * delta;

        // Animated frames play while touching, or on the very first step when no frame exists yet;
        // otherwise the still frame shows.
        if (currentFrame == null || touching) {
            currentFrame = powerup ? powerupAnim.getKeyFrame(stateTime, true) : normalAnim.getKeyFrame(stateTime, true);
        } else {
            currentFrame = powerup ? powerupFrame : normalFrame;
        }

        // The eating frame overrides both choices while a food fish is being swallowed.
        if (eating) {
            currentFrame = powerup ?  eatPowerupFrame :  eatNormalFrame;
        }

        //MANAGE BORDER
        float minY = ScrollingBackground.baseY + currentFrame.f * 0.2f;
        float maxY = ScrollingBackground.sceneTop - currentFrame.f * 0.5f;

        e = Math.max(minY, Math.min(maxY, e));

        // Exact equality works because the clamp assigns minY or maxY itself.
        if (e == minY || e == maxY) {
            velocity = 0;
        }

        // Reaching the bottom while alive moves to state 4; the state check makes this fire once.
        if (e == minY && state == 0) {
            setState(4);
        }

        // l_2 is velocity scaled by 25/400, e.g. 200 gives 12.5, and it is passed as the last draw
        // argument.
        l_2 = velocity / 400f * 25f;
    }

    public void setState(int state) {
        // endGame runs on every call, including one that repeats the current state.
        this.state = state;

        // Death frames for states 2 and 3 are fixed; state 4 zeroes stateTime so the weed
        // animation starts at its first frame; state 1 keeps currentFrame because draw skips it.
        if (state == 2) {
            currentFrame = dieEatenFrame;
        } else if (state == 3) {
            SoundManager.playSound(SoundManager.explodeSound);
            currentFrame = dieExplodedFrame;
        } else if (state == 4) {
            SoundManager.playSound(SoundManager.dieSound);
            stateTime = 0;
        } else if (state == 1) {
            SoundManager.playSound(SoundManager.pinEatSound);
        }

        game.gameScreen.endGame();
    }

    public void endPowerup() {
        powerup = false;
    }

    // touch down: swim up
    @Override
    protected boolean a(float x, float y, int pointer) {
        // After reset, acceleration is 0 until the first touch; from then on it is always +1200 or
        // -1200.
        acceleration = 1200f;
        touching = true;
        return false;
    }

    // touch dragged
    @Override
    protected boolean c(float x, float y, int pointer) {
        return false;
    }

    // touch up: sink
    @Override
    protected boolean b(float x, float y, int pointer) {
        acceleration = -1200f;
        touching = false;
        return false;
    }
}

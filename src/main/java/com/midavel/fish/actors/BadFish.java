/*
 * Runs one enemy fish each update. It ends once it is past the left edge or m.i reaches 0.
 * Otherwise it reacts to a powered hero, sinks if already eaten, or swims and attacks. A fishType
 * 3 hero with a power-up eats it when its frame box overlaps a square around the hero. A fishType
 * 2 hero instead pulls it in, lowering j, k and m.i and adding to l_2. Without a power-up, contact
 * latches engaged and calls the overridable startAttack. reset() sets j, k and m.i back to 1 and
 * l_2 to 0, the values the pull-in changes.
 */
package com.midavel.fish.actors;

import com.midavel.fish.GameConfig;
import com.midavel.fish.Game;
import com.midavel.fish.SoundManager;

/**
 * A buddy that hero power-ups can eat or pull in. speedX equal to GameConfig.scrollSpeed marks
 * it as eaten, so enemySpeed must differ from scrollSpeed.
 */
public class BadFish extends Buddy {
    /**
     * Never set in this class. It replaces currentFrame at the moment the fish is eaten.
     */
    protected com.midavel.ag.graphics.g2d.p idleSprite;
    /**
     * True once a fishType 2 pull-in has scored this fish. reset() clears it.
     */
    boolean alerted;

    public BadFish(Game x) {
        super(x);
    }

    @Override
    public void reset() {
        super.reset();
        j = 1;
        k = 1;
        m.i = 1;
        l_2 = 0;
        alerted = false;
        // Frame 0 is taken here so d and e can be placed from its size before the first update.
        currentFrame = (com.midavel.ag.graphics.g2d.p) animation.frames.get(0);
        // Starts one frame g past the screen width.
        d = game.width + currentFrame.g;
        e = com.midavel.ag.math.b.a(0f, ScrollingBackground.sceneTop - currentFrame.h - 70);
    }

    @Override
    protected void a(com.midavel.ag.graphics.g2d.m batch, float parentAlpha) {
        // The fourth value is m.i multiplied by parentAlpha, so the pull-in's m.i and the parent's
        // value combine.
        batch.a(m.f, m.g, m.h, m.i * parentAlpha);
        float width = currentFrame.e;
        float height = currentFrame.f;
        // Draws at d and e shifted by the frame's c and d offsets. It passes half the width and
        // height, then the full size, then j, k and l_2.
        batch.a(currentFrame, d  + currentFrame.c, e + currentFrame.d,
                width * 0.5f, height * 0.5f, width, height, j, k, l_2);
    }

    @Override
    protected void a(float delta) {
        super.a(delta);

        // Ends once its right edge passes 0 or m.i drops to 0, which the pull-in can reach.
        boolean killMe = d + currentFrame.e < 0 || m.i <= 0;
        if (killMe) {
            stop();
            return;
        }

        // hero has an active power-up
        Hero hero = game.gameScreen.mHero;
        // Power-up handling needs hero.state 0. Any other state falls through to the sinking or
        // swimming code below.
        if (hero.powerup && hero.state == 0) {
            // hero eats it on contact
            if (hero.fishType == 3) {
                // The speedX check keeps it from being eaten twice.
                if (speedX != GameConfig.scrollSpeed) {
                    boolean collided = false;
                    if (currentFrame != null || hero.state == 0) {
                        // Tests a square of side twice mouthOffset around the hero's d and e
                        // against the frame box. They overlap unless one lies wholly past the
                        // other on an axis. Example: hero d 100, mouthOffset 20, box left 115: 115
                        // is not above 120, so x can overlap.
                        float heroX = hero.d;
                        float heroY = hero.e;
                        float radius = hero.mouthOffset;

                        float left = d + currentFrame.c;
                        float bottom = e + currentFrame.d;
                        float right = left + currentFrame.e;
                        float top = bottom + currentFrame.f;
                        collided = !(left > heroX + radius || right < heroX - radius
                                || bottom > heroY + radius || top < heroY - radius);
                    }
                    if (collided) {
                        // Setting speedX to scrollSpeed marks it eaten, and gravity -800 makes it sink
                        // from here on.
                        speedX = GameConfig.scrollSpeed;
                        speedY = 0;
                        gravity = -800;
                        currentFrame = idleSprite;
                        game.gameScreen.addScore(GameConfig.enemyPoints);
                        SoundManager.playSound(SoundManager.pinEatSound);
                        return;
                    }
                }
            }
            // hero pulls it in
            else if (hero.fishType == 2 && d < game.width) {
                // alerted limits the score and sound to once per reset, while the pull itself runs
                // on every update.
                if (!alerted) {
                    alerted = true;
                    game.gameScreen.addScore(GameConfig.enemyPoints);
                    SoundManager.playSound(SoundManager.powerupSound);
                }
                float heroX = hero.d;
                float heroY = hero.e;
                // dx and dy run from the frame's centre to the hero's d and e. A negative dx means
                // the hero lies left of that centre.
                float dx = (heroX - d - currentFrame.e * 0.5f);
                float dy = (heroY - e - currentFrame.f * 0.5f);
                // Moves 12% of the remaining gap per update, not scaled by delta. Example: dx -100
                // moves d by -12.
                d += dx * 0.12f;
                e += dy * 0.12f;
                // Example: dx -100 gives 0.3 + 0.1 = 0.4; dx at or above 0 gives 0.1. Any scale
                // below 1 makes collidesWithPlayer refuse contact.
                float scale = Math.min(1f, Math.max(0f, -dx * 0.003f)) + 0.1f;
                j = scale;
                k = scale;
                // Example: dx -10 gives 0.5. Once this reaches 0, the buddy stops on the next
                // update.
                m.i = Math.min(1f, Math.max(0f, -dx * 0.05f));
                // l_2 grows by 30 every update with no limit while the pull lasts.
                l_2 += 30;
                return;
            }
        }

        // eaten: sinks, stops at the bottom
        if (speedX == GameConfig.scrollSpeed) {
            // Clamped at 0 so the sinking body rests there.
            e = Math.max(0, e);
        }
        // still swimming
        else {
            // While swimming, the fish is always drawn with l_2 at 0.
            l_2 = 0;

            // engaged latches, so the attack keeps playing after contact ends. Resetting elapsed
            // starts the attack at its first frame.
            if (engaged || collidesWithPlayer(hero)) {
                if (!engaged) {
                    elapsed = 0;
                    engaged = true;
                    startAttack();
                }
                // The last two frames are the attack and frames 0 to frameCount - 3 the swim loop,
                // so the animation needs at least 3 frames.
                currentFrame = animation.getKeyFrameInRange(elapsed, animation.frameCount - 2, animation.frameCount - 1, false);
            } else
                currentFrame = animation.getKeyFrameInRange(elapsed, 0, animation.frameCount - 3, true);
        }
    }

    /**
     * Override point. setState(2) also blocks further contact, since collidesWithPlayer needs
     * state 0.
     */
    protected void startAttack() {
        game.gameScreen.mHero.setState(2);
    }
}

/*
 * Runs a collectible star. trySpawn reactivates it at most once per GameConfig.starIntervalMillis
 * while the game is not over. The act method scrolls it, credits the hero on first contact, and
 * stops it when it leaves the left side or its collect animation finishes. Every third star resets
 * the count, sets the hero's powerup flag and starts the bonus for the hero's fish type. It has no
 * pool; stop only clears active and calls a(true).
 */
package com.midavel.fish.actors;

import com.midavel.ag.graphics.g2d.m;
import com.midavel.ag.graphics.g2d.p;
import com.midavel.fish.Assets;
import com.midavel.fish.FrameAnimation;
import com.midavel.fish.Game;
import com.midavel.fish.GameConfig;
import com.midavel.fish.SoundManager;

public final class StarFish extends Buddy {
    long lastSpawnTime;

    public StarFish(Game game) {
        super(game);
        animation = new FrameAnimation(0.1f, Assets.star);

        // Starting the timer here delays the first star by a full interval.
        lastSpawnTime = System.currentTimeMillis();
        boxLeft = -20;
        boxRight = 20;
        boxTop = -20;
        boxBottom = 20;
    }

    @Override
    public void reset() {
        super.reset();
        speedX = GameConfig.scrollSpeed;
        currentFrame = (p) Assets.star.get(0);
        // Starts past the right edge by currentFrame.g, at a random height between 75 and below
        // sceneTop.
        d = game.width + currentFrame.g;
        e = com.midavel.ag.math.b.a(75f, ScrollingBackground.sceneTop - currentFrame.h - 70f);
    }

    // draw
    @Override
    protected void a(m batch, float parentAlpha) {
        batch.a(m.f, m.g, m.h, m.i * parentAlpha);
        batch.a(
                currentFrame,
                d - currentFrame.e * 0.5f, e - currentFrame.f * 0.5f,
                currentFrame.e, currentFrame.f);
    }

    // act
    @Override
    protected void a(float delta) {
        super.a(delta);

        // dead
        if (d + currentFrame.e < 0 || currentFrame.a == animation.frameCount - 1) {
            stop();
            return;
        }

        if (engaged || collidesWithPlayer(game.gameScreen.mHero)) {

            // engaged makes the star count once; later steps only advance the collect animation.
            if (!engaged) {
                elapsed = 0;
                engaged = true;
                Hero hero = game.gameScreen.mHero;

                hero.starCount++;

                // Counts 1 and 2 play the star sound; the third resets the count to 0 and powers
                // up, e.g. fishType 1 calls spawnWave. Any other fishType gets powerup with no
                // bonus call.
                if (hero.starCount < 3) {
                    SoundManager.playSound(SoundManager.starSound);
                    hero.game.gameScreen.syncStatusBar();
                } else {
                    hero.starCount = 0;
                    hero.game.gameScreen.syncStatusBar();
                    SoundManager.playSound(SoundManager.upgradeSound);
                    hero.powerup = true;
                    switch (hero.fishType) {
                        case 2:
                            hero.game.gameScreen.startBlueBonus();
                            break;
                        case 1:
                            hero.game.gameScreen.spawnWave();
                            break;
                        case 3:
                            hero.game.gameScreen.startYellowBonus();
                            break;
                    }
                }
            }

            // Plays frames 1 through 5 without looping, timed from the elapsed reset at contact.
            currentFrame = animation.getKeyFrameInRange(elapsed, 1, 5, false);
        }
    }

    public void trySpawn() {
        long currentTime = System.currentTimeMillis();
        // The !active check keeps a star still on screen from being reset; lastSpawnTime updates
        // only on a spawn, so with a 10000 ms interval a star that ended after 4 s can return 6 s
        // later.
        if (!active && currentTime - lastSpawnTime > GameConfig.starIntervalMillis
                && !game.gameScreen.isGameOver()) {
            lastSpawnTime = currentTime;
            reset();
            game.gameScreen.showBonusPrompt();
        }
    }

    @Override
    public void stop() {
        if (active) {
            active = false;
            a(true);
        }
    }
}

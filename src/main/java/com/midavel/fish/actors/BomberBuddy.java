/*
 * Periodic bomber enemy. tryDropBomb launches it from past the right edge no sooner than
 * GameConfig.bomberIntervalMillis after the previous launch. On each update it moves with the
 * Buddy physics, fades the bomber music with its position and checks for contact with the hero. On
 * first contact it puts the hero in state 3, plays the explosion frames from the start and then
 * stops. It also stops once it is 600 units past the left edge. A particle effect loaded from
 * data/bomber.p is drawn at an offset from the sprite while a frame is set.
 */
package com.midavel.fish.actors;

import com.midavel.fish.Assets;
import com.midavel.fish.FrameAnimation;
import com.midavel.fish.GameConfig;
import com.midavel.fish.Game;
import com.midavel.fish.SharedState;
import com.midavel.fish.SoundManager;

public final class BomberBuddy extends Buddy {
    long lastBombTime;
    com.midavel.ag.graphics.g2d.ParticleEffect explosionEffect;

    public BomberBuddy(Game x) {
        super(x);
        animation = new FrameAnimation(0.05f, Assets.explosion);

        explosionEffect = new com.midavel.ag.graphics.g2d.ParticleEffect();
        explosionEffect.a(com.midavel.ag.l.e.b("data/bomber.p"));
        explosionEffect.a(SharedState.atlas);
        explosionEffect.a();

        // Hit-box offsets relative to d and e; Buddy.collidesWithPlayer adds them to the position
        // and compares the result with the hero's square.
        boxLeft = 16 - Assets.bomber.e * 0.5f;
        boxRight = Assets.bomber.e * 0.5f;
        boxTop = 16 - Assets.bomber.f * 0.5f;
        boxBottom = Assets.bomber.f * 0.5f;
    }

    @Override
    public void reset() {
        super.reset();

        // Must follow super.reset(), which sets speedX from enemySpeed.
        speedX = GameConfig.speed;

        currentFrame = Assets.bomber;
        // Spawns off-screen, just beyond game.width by the frame's g.
        d = game.width + currentFrame.g;
        e = com.midavel.ag.math.b.a(30f, ScrollingBackground.sceneTop - currentFrame.h - 70);
    }

    /**
     * Restarting the clock delays the next launch in tryDropBomb by a full bomberIntervalMillis.
     */
    public void resetTimer() {
        lastBombTime = System.currentTimeMillis();
    }

    @Override
    protected void a(com.midavel.ag.graphics.g2d.m batch, float parentAlpha) {
        batch.a(m.f, m.g, m.h, m.i * parentAlpha);
        if (currentFrame != null) {
            // Drawn centred on d and e, unlike BadFish.
            batch.a(currentFrame,
                    d - currentFrame.e * 0.5f,
                    e - currentFrame.f * 0.5f,
                    currentFrame.e, currentFrame.f);

            explosionEffect.a(d + currentFrame.e * 0.5f - 20, e - 20);
            explosionEffect.a(batch, com.midavel.ag.l.b.e());
        }
    }

    @Override
    protected void a(float delta) {
        super.a(delta);

        // The run ends once the sprite is more than 600 units past the left edge, or after the
        // explosion has cleared the frame.
        if (currentFrame == null ||
                d + currentFrame.e + 600 < 0) {
            stop();
            return;
        }

        // bomber music volume follows its position
        float viewLeft = d + currentFrame.e + 600;
        float volume = Math.max(0, Math.min(1, viewLeft / game.width));
        SoundManager.musicBomber.a(volume);

        // Collision is checked only until the first contact; after that the explosion plays out
        // without checking again.
        if (!engaged && !collidesWithPlayer(game.gameScreen.mHero))
            return;

        if (!engaged) {
            // elapsed restarts so the explosion animation starts at its first frame.
            elapsed = 0;
            engaged = true;
            game.gameScreen.mHero.setState(3);
        }

        currentFrame = animation.getKeyFrame(elapsed, false);

        // Stops once elapsed passes the full animation length; with 0.05 s frames and 10 frames
        // that is 0.5 s.
        if (elapsed > animation.frameDuration * animation.frameCount) {
            stop();
            // Clearing the frame makes the draw method skip both the sprite and the particle
            // effect.
            currentFrame = null;
        }
    }

    public void tryDropBomb() {
        long currentTime = System.currentTimeMillis();
        // Launches only while the bomber is inactive, the interval has passed and the game is not
        // over; lastBombTime changes only when a launch happens.
        if (!active && currentTime - lastBombTime > GameConfig.bomberIntervalMillis
                && !game.gameScreen.isGameOver()) {
            lastBombTime = currentTime;
            reset();
            game.gameScreen.showIntro();
        }
    }

    @Override
    public void stop() {
        // Guarded by active, so calls on later frames after the bomber has stopped do nothing.
        if (active) {
            SoundManager.musicBomber.a(1f);
            SoundManager.stopMusic(SoundManager.musicBomber);
            active = false;
            a(true);
        }
    }

}

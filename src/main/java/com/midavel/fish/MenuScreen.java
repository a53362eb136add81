/*
 * Builds the start menu: a difficulty row, a fish-color row and a play button over a
 * ScrollingBackground, all held in one stage that receives b(delta) updates and unprojected
 * touches. PlayClickListener reads the selections when play is tapped. showLockedButton swaps play
 * for an unlock button handled by InstallClickListener, and showPlayButton swaps it back. c() and
 * b() re-highlight blue and yellow from the promo flags that BaseScreen has just recomputed.
 */
package com.midavel.fish;

import com.midavel.ag.d.a.b.a;
import com.midavel.fish.actors.ScrollingBackground;
import com.midavel.fish.actors.SelectableAnimation;

public final class MenuScreen extends BaseScreen {
    SelectableAnimation easyButton;
    SelectableAnimation hardButton;
    SelectableAnimation redButton;
    SelectableAnimation yellowButton;
    com.midavel.ag.math.h mEventPos = new com.midavel.ag.math.h();
    com.midavel.ag.d.a.Group difficultyGroup;
    com.midavel.ag.d.a.Group colorGroup;
    a lockedButton;
    SelectableAnimation blueButton;
    com.midavel.ag.d.a.Stage mRootStage;
    com.midavel.ag.d.a.b.a playButton;
    public boolean lockedMode;

    public MenuScreen(Game game) {
        super(game);
        mRootStage = new com.midavel.ag.d.a.Stage(game.width, game.height);
        ScrollingBackground background = new ScrollingBackground(game);
        difficultyGroup = new com.midavel.ag.d.a.Group();

        // With width 800 and an easy f of 120, easy.d is 400 - 50 - 120 = 230 and hard.d is 450.
        // Both share e = game.height - 85 - easyButton.g_2.
        easyButton = new SelectableAnimation(this, Assets.choose_easy, null, null);
        easyButton.d = game.width * 0.5f - 50 - easyButton.f;
        easyButton.e = game.height - 85 - easyButton.g_2;

        hardButton = new SelectableAnimation(this, Assets.choose_hard, null, null);
        hardButton.d = game.width * 0.5f + 50;
        hardButton.e = easyButton.e;

        difficultyGroup.a(easyButton);
        difficultyGroup.a(hardButton);

        colorGroup = new com.midavel.ag.d.a.Group();
        redButton = new SelectableAnimation(this, Assets.choose_red, null, Assets.intro_red);
        redButton.d = game.width * 0.5f - redButton.f * 0.5f;
        // The color row sits 110 below the difficulty row. Red is offset by half its f, and yellow
        // and blue sit 1.5 red f on either side of center, each less half its own f. With width
        // 800 and every f 100, yellow is at 200, red at 350 and blue at 500.
        redButton.e = easyButton.e - 110;

        yellowButton = new SelectableAnimation(this, Assets.choose_yellow,
                Assets.intro_install, Assets.intro_yellow_unlocked);
        yellowButton.d = game.width * 0.5f - redButton.f * 1.5f - yellowButton.f * 0.5f;
        yellowButton.e = redButton.e;

        blueButton = new SelectableAnimation(this, Assets.choose_blue,
                Assets.intro_install, Assets.intro_blue_unlocked);

        blueButton.d = game.width * 0.5f + redButton.f * 1.5f - blueButton.f * 0.5f;
        blueButton.e = redButton.e;

        // Red stays unhighlighted, while blue and yellow take their highlight from the promo flags
        // in c() and b().
        redButton.setHighlighted(false);

        colorGroup.a(redButton);
        colorGroup.a(yellowButton);
        colorGroup.a(blueButton);

        playButton = new com.midavel.ag.d.a.b.a("btn.play", 
                Assets.choose_play_up, Assets.choose_play_down);
        playButton.d = game.width * 0.5f - playButton.f * 0.5f;
        playButton.e = 25;
        playButton.q = new PlayClickListener(this);

        lockedButton = new a("btn.locked", 
        		Assets.btn_unlock_up, Assets.btn_unlock_down);
        // lockedButton takes playButton's exact position. Only playButton is added here, and the
        // show methods swap the two.
        lockedButton.d = playButton.d;
        lockedButton.e = playButton.e;
        lockedButton.q = new InstallClickListener(this);

        mRootStage.a(background);
        mRootStage.a(difficultyGroup);
        mRootStage.a(colorGroup);
        mRootStage.a(playButton);
        // The menu opens with easy and red selected and lockedMode false.
        easyButton.select();
        redButton.select();
        lockedMode = false;
    }

    @Override
    public final void c() {
        // super.c() has to run first, because it recomputes promoEnabled and promoPending, which
        // the highlights copy; b() follows the same order.
        super.c();
        blueButton.setHighlighted(promoEnabled);
        yellowButton.setHighlighted(promoPending);
    }

    @Override
    public final void b() {
        super.b();
        blueButton.setHighlighted(promoEnabled);
        yellowButton.setHighlighted(promoPending);
    }

    public final void showPlayButton() {
        // Both show methods set lockedMode and call a() on the other button before adding their
        // own to the stage.
        lockedMode = false;
        lockedButton.a();
        mRootStage.a(playButton);
    }

    public final void showLockedButton() {
        lockedMode = true;
        playButton.a();
        mRootStage.a(lockedButton);
    }

    @Override
    public final void d() {
        mRootStage.b();
    }

    @Override
    public final void b(float delta) {
        mRootStage.a(delta);
    }

    @Override
    public final boolean a(float eventX, float eventY, int pointer, int button) {
        // mEventPos is reused on every touch; its coordinates are truncated to int before the
        // stage gets them.
        unproject(eventX, eventY, this, mEventPos);
        return mRootStage.a((int) mEventPos.a, (int) mEventPos.b, pointer, button);
    }

    @Override
    public final boolean b(float eventX, float eventY, int pointer, int button) {
        unproject(eventX, eventY, this, mEventPos);
        return mRootStage.b((int) mEventPos.a, (int) mEventPos.b, pointer, button);
    }
}

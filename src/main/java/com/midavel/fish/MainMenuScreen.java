/*
 * Builds the main menu as one stage over the scrolling background. scoresButton anchors a column
 * with the tutorial button on one side and the more button on the other. The play button and the
 * title are placed from that column, and the sound toggle sits in the corner. a and b unproject
 * each touch into game space and pass whole-unit coordinates to stage.a and stage.b. The update
 * method hands the frame's delta to stage.a. Each button passes its click to its own listener
 * object.
 */
package com.midavel.fish;

import com.midavel.ag.d.a.b.a;
import com.midavel.fish.actors.ScrollingBackground;

public final class MainMenuScreen extends BaseScreen {
    /**
     * One point shared by both touch handlers, read right after each unproject call.
     */
    com.midavel.ag.math.h touchPoint = new com.midavel.ag.math.h();
    com.midavel.ag.d.a.Stage stage;

    a playButton;
    a tutorialButton;
    a scoresButton;
    a moreButton;
    com.midavel.ag.d.a.b.c title;
    public SoundButton soundButton;

    public MainMenuScreen(Game game) {
        super(game);
        stage = new com.midavel.ag.d.a.Stage(game.width, game.height);

        ScrollingBackground background = new ScrollingBackground(game);

        // Every button's e derives from scoresButton.e, so changing ScrollingBackground.baseY
        // moves the whole column.
        final float baseUnit = ScrollingBackground.baseY;

        scoresButton = new a("button.scores", Assets.btn_scores_up, Assets.btn_scores_down);
        scoresButton.d = 70;
        // scoresButton anchors the column: half the screen height, less half its g_2, then shifted
        // by ScrollingBackground.baseY. Example: height 480, g_2 60 and baseY 0 give e = 210.
        scoresButton.e = baseUnit + (game.height * 0.5f - scoresButton.g_2 * 0.5f);
        scoresButton.q = new ScoresClickListener(this);

        moreButton = new a("button.more", Assets.btn_more_up, Assets.btn_more_down);
        moreButton.d = 70;
        // A 30-unit gap beyond scoresButton. With the numbers above, e = 300.
        moreButton.e = scoresButton.e + scoresButton.g_2 + 30;
        moreButton.q = new MoreClickListener(this);

        tutorialButton = new a("button.tutorial", Assets.btn_tutorial_up, Assets.btn_tutorial_down);
        tutorialButton.d = 70;
        // Mirrors moreButton on the other side. Example: 210 - 60 - 30 = 120 when
        // tutorialButton.g_2 is also 60.
        tutorialButton.e = scoresButton.e - tutorialButton.g_2 - 30;
        tutorialButton.q = new TutorialClickListener(this, game);

        playButton = new a("button.play", Assets.btn_play_up, Assets.btn_play_down);
        // Centres playButton between tutorialButton's right edge and the screen width. Example:
        // width 800, tutorial d 70 and f 200, play f 200 give (270 + 800 - 200) / 2 = 435.
        playButton.d = (tutorialButton.d + tutorialButton.f + game.width -  playButton.f) * 0.5f;
        playButton.e = tutorialButton.e;
        playButton.q = new MenuPlayClickListener(this, game);

        title = new com.midavel.ag.d.a.b.c("over.title", Assets.menu_title);
        // Centres the title over playButton. Example: play d 435 and f 200 with title f 300 give
        // 435 + 100 - 150 = 385.
        title.d = playButton.d + playButton.f * 0.5f - title.f * 0.5f;
        // Halfway between the top of playButton and 75 below the screen height, less half the
        // title's g_2.
        title.e = (playButton.e + playButton.g_2 + game.height - 75 - title.g_2) * 0.5f;

        soundButton = new SoundButton("button.sound", game);
        // Keeps a 10-unit margin from the right edge. Example: f 64 gives 800 - 64 - 10 = 726.
        soundButton.d = game.width - soundButton.f - 10;
        soundButton.e = 5;

        // The background is added first and the sound button last. This order of addition is the
        // only ordering the stage is given here.
        stage.a(background);
        stage.a(title);
        stage.a(moreButton);
        stage.a(scoresButton);
        stage.a(tutorialButton);
        stage.a(playButton);
        stage.a(soundButton);
    }

    @Override
    public void c() {
        // After the base call it starts the game music, logs the /menu page and lets the activity
        // decide whether to show the rate prompt. The start test expects exactly one /menu line
        // after launch.
        super.c();
        SoundManager.playMusic(SoundManager.musicGame);
        tracker.trackPageView("/menu");
        activity.onMenuShown();
    }

    @Override
    public void d() {
        stage.b();
    }

    @Override
    public void b(float deltaTime) {
        stage.a(deltaTime);
    }

    @Override
    public boolean a(float X, float Y, int pointer, int button) {
        unproject(X, Y, this, touchPoint);
        // The cast truncates the unprojected point to whole units before the stage sees it.
        return stage.a((int)touchPoint.a, (int)touchPoint.b, pointer, button);
    }

    @Override
    public boolean b(float X, float Y, int pointer, int button) {
        unproject(X, Y, this, touchPoint);
        // Same conversion as a, passed to the stage's other handler.
        return stage.b((int)touchPoint.a, (int)touchPoint.b, pointer, button);
    }
}

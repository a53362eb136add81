/*
 * Tutorial pager that shows one image from Assets.tutorial as the screen background, with previous
 * and next buttons on a stage. The button listeners change pageIndex and then call showPage. On
 * the last page showPage calls nextButton.a(), and stepping back from there calls
 * stage.a(nextButton) again. Touches are unprojected into stage coordinates before the stage
 * handles them.
 */
package com.midavel.fish;

import com.midavel.ag.d.a.b.a;

import java.util.List;

public final class TutorialScreen extends BaseScreen {
    com.midavel.ag.math.h touchPoint = new com.midavel.ag.math.h();
    com.midavel.ag.d.a.Stage stage;

    a prevButton;
    a nextButton;

    List tutorialPages = Assets.tutorial;
    int pageIndex = 0;
    /**
     * Read once at construction, so the tutorial list must be filled before this screen is built.
     */
    int pageCount = tutorialPages.size();

    public TutorialScreen(Game game) {
        super(game);

        stage = new com.midavel.ag.d.a.Stage(game.width, game.height);

        prevButton = new a("btn.prev", Assets.btn_prev_up, Assets.btn_prev_down);
        prevButton.d = 15;
        prevButton.e = 15;
        prevButton.q = new PrevClickListener(this, game);

        nextButton = new a("btn.next", Assets.btn_next_up, Assets.btn_next_down);
        // Right-aligned with a 15-unit margin: for a width of 480 and a button f of 64, x is 480 -
        // 64 - 15 = 401.
        nextButton.d = game.width - nextButton.f - 15;
        nextButton.e = 15;
        nextButton.q = new NextClickListener(this);

        stage.a(nextButton);
        stage.a(prevButton);
    }

    @Override
    public void c() {
        super.c();

        // If the last visit ended on the last page, the next button is passed to stage.a again
        // before the index goes back to 0, so the screen always reopens on the first page.
        if (pageIndex == pageCount - 1) stage.a(nextButton);
        pageIndex = 0;
        setBackground((com.midavel.ag.graphics.g2d.r) tutorialPages.get(pageIndex));
    }

    public void showPage(int direction) {
        setBackground((com.midavel.ag.graphics.g2d.r) tutorialPages.get(pageIndex));
        // Only two transitions need work: arriving on the last page, and going back from it to
        // pageCount - 2 (with 5 pages, index 4 back to 3).
        if (pageIndex == pageCount - 1) nextButton.a();
        if (direction == -1 && pageIndex == pageCount - 2) stage.a(nextButton);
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
        // unproject writes into the shared touchPoint, whose a and b are cast to int for the
        // stage.
        unproject(X, Y, this, touchPoint);
        return stage.a((int)touchPoint.a, (int)touchPoint.b, pointer, button);
    }

    @Override
    public boolean b(float X, float Y, int pointer, int button) {
        unproject(X, Y, this, touchPoint);
        return stage.b((int)touchPoint.a, (int)touchPoint.b, pointer, button);
    }
}

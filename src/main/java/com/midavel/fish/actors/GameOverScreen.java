/*
 * Builds the game-over panel: three buttons stacked at x 50, with a title, best label, best value
 * and animated score placed in the space to their right. Each button gets its own listener holding
 * this screen, and retry and menu also get the game. showScore fills the values: it writes the
 * score's last five digits into ScoreActor and hands the best score to ScoreLabel.
 */
package com.midavel.fish.actors;

import com.midavel.ag.d.a.b.a;
import com.midavel.ag.d.a.b.c;
import com.midavel.ag.d.a.Group;
import com.midavel.fish.Assets;
import com.midavel.fish.Game;
import com.midavel.fish.GameActivity;

public final class GameOverScreen extends Group {
    a retryButton;
    a menuButton;
    a submitButton;

    c titleLabel;
    c bestLabel;
    ScoreLabel scoreLabel;
    ScoreActor scoreActor;
    GameActivity activity;

    public GameOverScreen(final Game game) {
        // Throws ClassCastException unless com.midavel.ag.l.a holds a GameActivity.
        activity = (GameActivity) com.midavel.ag.l.a;
        f = game.width;
        g_2 = game.height;

        retryButton = new a("button.retry", Assets.btn_retry_up, Assets.btn_retry_down);
        retryButton.d = 50;
        retryButton.e = g_2 * 0.5f - retryButton.g_2 * 0.5f;
        retryButton.q = new RetryListener(this, game);

        menuButton = new a("button.menu", Assets.btn_menu_up, Assets.btn_menu_down);
        menuButton.d = 50;
        // Menu sits at retry.e + retry height + 30 and submit at retry.e - submit height - 30, so
        // retry, centred on g_2, is between them with 30-unit gaps.
        menuButton.e = retryButton.e + retryButton.g_2 + 30;
        menuButton.q = new MenuListener(this, game);

        submitButton = new a("button.submit", Assets.btn_submit_up, Assets.btn_submit_down);
        submitButton.d = 50;
        submitButton.e = retryButton.e - submitButton.g_2 - 30;
        submitButton.q = new SubmitListener(this);

        titleLabel = new c("over.title", Assets.over_title);
        // Centres the title between the menu button's right side and the screen width; e.g. button
        // right 250, width 800 and title 300 give 375.
        titleLabel.d = (menuButton.d + menuButton.f + game.width - titleLabel.f) * 0.5f;
        titleLabel.e = g_2 - titleLabel.g_2 - 100;

        bestLabel = new c("best", Assets.best);
        bestLabel.d = titleLabel.d + 100;
        bestLabel.e = titleLabel.e - 70;

        scoreLabel = new ScoreLabel();
        // The best value starts where the best label ends and shares its height.
        scoreLabel.d = bestLabel.d + bestLabel.f;
        scoreLabel.e = bestLabel.e;

        scoreActor = new ScoreActor(game);
        // Midpoint of the same span, shifted 70 left.
        scoreActor.d = (menuButton.d + menuButton.f + game.width) * 0.5f - 70;

        a(titleLabel);
        a(menuButton);
        a(retryButton);
        a(submitButton);
        a(bestLabel);
        a(scoreLabel);
        a(scoreActor);
    }

    public void showScore(int score, int best) {
        scoreActor.scoreValue = score;
        // Zeroing stateTime restarts ScoreActor's tile animation.
        scoreActor.stateTime = 0;

        int value = score;
        // Keeps the last five decimal digits with digits[0] most significant; e.g. 42 stores
        // 0,0,0,4,2 and 123456 stores 2,3,4,5,6.
        for (int i = 0; i < 5; i++) {
            int digit = value % 10;
            scoreActor.digits[5 - i - 1] = digit;
            value = value / 10;
        }

        scoreLabel.setScore(best);
    }


}

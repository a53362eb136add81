/*
 * Robolectric tests that play the game through GameDriver, which starts rounds, sends touches,
 * advances time and collects logged lines by tag. They check what a finished round leaves in the
 * preferences and how time points are split between the score label and pendingScore. They also
 * check which rounds log the /highscore page or show toasts, that the tutorial reopens on its
 * first page, and what the rate dialog's buttons store. Preferences are written before the driver
 * is built, so the game finds them when it starts.
 */
package com.midavel.fish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules of rounds, screens and services that the game rests on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameSceneTest {

    /**
     * No touch is sent, so the round ends within driver.run(3f). The check relies on that round
     * scoring under the preset best of 1000, so the best must stay 1000. The total must grow by
     * exactly the round's score, e.g. a 12-point round turns 50 into 62.
     */
    @Test
    public void bestIsSavedOnlyWhenBeatenAndTheTotalAlways() {
        GameDriver driver = new GameDriver();
        driver.game.prefs.a("KEY_BEST_SCORE", 1000);
        driver.game.prefs.a("KEY_TOTAL_SCORE", 50);
        GameScene scene = driver.startRound(true, 1);
        driver.run(3f);
        assertTrue(scene.isGameOver());
        assertEquals(1000, driver.game.prefs.a("KEY_BEST_SCORE"));
        assertEquals(50 + scene.scoreLabel.score, driver.game.prefs.a("KEY_TOTAL_SCORE"));
    }

    /**
     * Whole points go into the label and the remainder stays in pendingScore, so pendingScore must
     * be in [0, 1). Label plus pending must match pointsPerSecond × distance within 0.01, e.g.
     * 37.4 splits into 37 and 0.4.
     */
    @Test
    public void timePointsCarryTheirFractions() {
        GameDriver driver = new GameDriver();
        GameScene scene = driver.startRound(false, 1);
        driver.down(400, 240);
        driver.run(2f);
        assertTrue(scene.pendingScore >= 0 && scene.pendingScore < 1);
        assertEquals(GameConfig.pointsPerSecond * scene.distance, scene.scoreLabel.score + scene.pendingScore, 0.01f);
    }

    /**
     * addScore(171) lifts the round past 170 before it ends. The round's end must then log the
     * /highscore page under the Tracker tag, which is the tag the analytics tracker logs with.
     */
    @Test
    public void aRoundOver170IsTrackedAsHighScore() {
        GameDriver driver = new GameDriver();
        GameScene scene = driver.startRound(true, 1);
        scene.addScore(171);
        driver.run(3f);
        assertTrue(scene.isGameOver());
        assertTrue(GameDriver.logged("Tracker").contains("/highscore"));
        // A low round shows this toast (see ActorsTest); a round over 170 must not.
        assertFalse(ShadowToast.showedToast(driver.activity.getString(R.string.instruction)));
    }

    /**
     * Best and total are preset high and bugs is installed, yet after a second of held touch not
     * one toast of any kind may have been shown.
     */
    @Test
    public void noUnlockToastsOnceBugsIsInstalled() {
        GameDriver driver = new GameDriver();
        driver.installBugs();
        driver.game.prefs.a("KEY_BEST_SCORE", 600);
        driver.game.prefs.a("KEY_TOTAL_SCORE", 10000);
        driver.startRound(true, 3);
        driver.down(400, 240);
        driver.run(1f);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void tutorialStartsAgainOnPageOneWithNext() {
        GameDriver driver = new GameDriver();
        TutorialScreen tutorial = driver.game.tutorialScreen;
        driver.tap(driver.game.menuScreen.tutorialButton);
        // Makes pageCount − 1 taps, e.g. three for four pages, which moves from index 0 to the
        // last page.
        for (int page = 1; page < tutorial.pageCount; page++) driver.tap(tutorial.nextButton);
        driver.back();
        driver.tap(driver.game.menuScreen.tutorialButton);
        // Reopening after back must reset the page to the first one and put nextButton back on
        // screen, which the parent check shows.
        assertEquals(0, tutorial.pageIndex);
        assertNotNull(tutorial.nextButton.parent);
    }

    /**
     * Presets the play count to RATE_AFTER_PLAYS. commit writes it at once, so the value is stored
     * before the next GameDriver creates the activity. The tests then take the latest alert dialog
     * as the rate dialog.
     */
    static SharedPreferences rater() {
        SharedPreferences rater = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE);
        rater.edit().putLong("key_playCount", GameActivity.RATE_AFTER_PLAYS).commit();
        return rater;
    }

    @Test
    public void rateOpensTheMarketPageAndNeverAsksAgain() {
        SharedPreferences rater = rater();
        GameDriver driver = new GameDriver();
        // Clicks the rate dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        driver.run(0.05f);
        assertEquals("http://market.android.com/details?id=com.midavel.fish",
                shadowOf(driver.activity).getNextStartedActivity().getDataString());
        // key_neverShow must be set, so the dialog is not offered again.
        assertTrue(rater.getBoolean("key_neverShow", false));
    }

    @Test
    public void laterStartsTheCountAgain() {
        SharedPreferences rater = rater();
        GameDriver driver = new GameDriver();
        // Clicks the rate dialog's neutral button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        driver.run(0.05f);
        // The fallback is −1, so a removed key fails here rather than passing as 0.
        assertEquals(0, rater.getLong("key_playCount", -1));
        assertFalse(rater.getBoolean("key_neverShow", false));
    }
}

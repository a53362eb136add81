package com.midavel.fish.actors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.midavel.fish.GameDriver;
import com.midavel.fish.GameScene;
import com.midavel.fish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The game-over panel's jobs, and the rules of the actors that the rounds rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActorsTest {

    @Test
    public void gameOverShowsTheRoundAndSavesTheScores() {
        GameDriver driver = new GameDriver();
        GameScene scene = driver.startRound(true, 1);
        driver.run(3f);
        assertTrue(scene.isGameOver());
        GameOverScreen panel = scene.mFisherman;
        assertTrue(panel.a_3 != null);
        int score = panel.scoreActor.scoreValue;
        assertTrue(score > 0);
        assertEquals(score, panel.scoreLabel.score);
        assertEquals(score, driver.game.prefs.a("KEY_BEST_SCORE"));
        assertEquals(score, driver.game.prefs.a("KEY_TOTAL_SCORE"));
        assertEquals(1, driver.activity.getSharedPreferences("apprater", 0).getLong("key_playCount", 0));
        assertTrue(ShadowToast.showedToast(driver.activity.getString(R.string.instruction)));
        assertFalse(GameDriver.logged("Tracker").contains("/highscore"));
    }

    @Test
    public void panelButtonsSubmitRetryAndGoToTheMenu() {
        GameDriver driver = new GameDriver();
        GameScene scene = driver.startRound(true, 1);
        driver.run(3f);
        GameOverScreen panel = scene.mFisherman;
        int first = panel.scoreActor.scoreValue;
        driver.tap(panel.submitButton);
        driver.tap(panel.retryButton);
        assertNull(panel.a_3);
        assertFalse(scene.isGameOver());
        driver.down(400, 240);
        driver.run(1f);
        driver.up(400, 240);
        driver.run(3f);
        int second = panel.scoreActor.scoreValue;
        driver.tap(panel.submitButton);
        driver.tap(panel.menuButton);
        assertSame(driver.game.menuScreen, driver.game.i());
        driver.tap(driver.onMenu("button.scores"));
        assertEquals("1. " + Math.max(first, second) + "\n2. " + Math.min(first, second),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}

/*
 * Plays the game end to end under Robolectric through GameDriver. It covers the menu at start, the
 * sound toggle and its stored value, tutorial pages, the scores dialog, the more link and locked
 * colours. It also covers starting a round, hero movement and death, scoring, enemy spawning,
 * stars and power-ups, the back key, unlock toasts and the rate prompt. Results are read from game
 * fields, stage actor lists, Android shadows for dialogs, intents and toasts, and the Tracker and
 * Audio log tags. Every test builds a fresh GameDriver, which clears the log first.
 */
package com.midavel.fish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;

import com.midavel.fish.actors.BadFish;
import com.midavel.fish.actors.FoodFish;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** What the game offers a player, each driven through GameActivity as a player would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameActivityTest {

    @Test
    public void startShowsTheMainMenuWithMusic() {
        GameDriver driver = new GameDriver();
        MainMenuScreen menu = driver.game.menuScreen;
        assertSame(menu, driver.game.i());
        List actors = menu.stage.a();
        for (Object button : new Object[] {menu.playButton, menu.tutorialButton, menu.scoresButton,
                menu.moreButton, menu.soundButton}) {
            assertTrue(actors.contains(button));
        }
        assertTrue(SoundManager.musicGame.c());
        // Exactly one /menu line is expected, since the log was cleared when the driver was built.
        assertEquals("/menu\n", GameDriver.logged("Tracker"));
    }

    @Test
    public void soundButtonMutesAndIsRememberedAtTheNextStart() {
        GameDriver driver = new GameDriver();
        // The first tap turns the music off. The later tutorial tap must then log no button.ogg,
        // so muting silences sounds as well.
        driver.tap(driver.game.menuScreen.soundButton);
        assertFalse(SoundManager.musicGame.c());
        driver.tap(driver.game.menuScreen.tutorialButton);
        assertFalse(GameDriver.logged("Audio").contains("button.ogg"));

        // A second driver starts a new activity, yet the sound stays off, which shows the choice
        // was stored under KEY_SOUND. Tapping again turns it on and stores true.
        GameDriver again = new GameDriver();
        assertFalse(again.game.menuScreen.soundButton.soundOn);
        assertFalse(SoundManager.musicGame.c());
        again.tap(again.game.menuScreen.soundButton);
        assertTrue(SoundManager.musicGame.c());
        assertTrue(again.game.prefs.getBoolean("KEY_SOUND", false));
    }

    @Test
    public void tutorialWalksItsPages() {
        GameDriver driver = new GameDriver();
        TutorialScreen tutorial = driver.game.tutorialScreen;
        driver.tap(driver.game.menuScreen.tutorialButton);
        assertTrue(GameDriver.logged("Tracker").contains("/tutorial"));
        assertSame(tutorial, driver.game.i());
        assertEquals(0, tutorial.pageIndex);
        // From page 0, pageCount - 1 taps on next reach the last page, where nextButton has no
        // parent.
        for (int page = 1; page < tutorial.pageCount; page++) driver.tap(tutorial.nextButton);
        assertEquals(tutorial.pageCount - 1, tutorial.pageIndex);
        assertNull(tutorial.nextButton.parent);
        driver.tap(tutorial.prevButton);
        assertEquals(tutorial.pageCount - 2, tutorial.pageIndex);
        assertNotNull(tutorial.nextButton.parent);
        while (tutorial.pageIndex > 0) driver.tap(tutorial.prevButton);
        driver.tap(tutorial.prevButton);
        assertSame(driver.game.menuScreen, driver.game.i());
    }

    @Test
    public void scoresShowsTheBoardBestFirst() {
        GameDriver driver = new GameDriver();
        driver.tap(driver.game.menuScreen.scoresButton);
        assertEquals("No scores yet.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        driver.activity.submitScore(12);
        driver.activity.submitScore(40);
        driver.tap(driver.game.menuScreen.scoresButton);
        // 12 was submitted before 40, yet 40 is listed first, and the text has no trailing
        // newline.
        assertEquals("1. 40\n2. 12", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void moreOpensTheMakersPage() {
        GameDriver driver = new GameDriver();
        driver.tap(driver.game.menuScreen.moreButton);
        Intent intent = shadowOf(driver.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://market.android.com/search?q=pub:Midavel", intent.getDataString());
    }

    @Test
    public void chooseKeepsYellowAndBlueLockedUntilBugsIsInstalled() {
        GameDriver driver = new GameDriver();
        MenuScreen choose = driver.game.playScreen;
        driver.tap(driver.game.menuScreen.playButton);
        assertSame(choose, driver.game.i());
        // Easy and red start selected. Choosing yellow moves the selection and replaces the play
        // button with lockedButton, whose tap logs go_install and opens the market install page.
        assertTrue(choose.easyButton.isSelected() && choose.redButton.isSelected());
        driver.tap(choose.yellowButton);
        assertTrue(choose.yellowButton.isSelected());
        assertFalse(choose.redButton.isSelected());
        assertNull(choose.playButton.parent);
        driver.tap(choose.lockedButton);
        assertTrue(GameDriver.logged("Tracker").contains("go_install"));
        assertTrue(shadowOf(driver.activity).getNextStartedActivity().getDataString()
                .startsWith("http://market.android.com/details?id=com.midavel.bugs&referrer="));

        // After installing the package, the test pauses and resumes the activity before choosing
        // blue, which then shows the play button again.
        driver.installBugs();
        driver.controller.pause().resume();
        driver.tap(choose.blueButton);
        assertNotNull(choose.playButton.parent);
        assertNull(choose.lockedButton.parent);
    }

    @Test
    public void playOpensTheRoundWithTheReadyPrompt() {
        GameDriver driver = new GameDriver();
        driver.tap(driver.game.menuScreen.playButton);
        driver.tap(driver.game.playScreen.hardButton);
        driver.tap(driver.game.playScreen.playButton);
        GameScene scene = driver.game.gameScreen;
        assertSame(scene, driver.game.i());
        // The tracker logs the game page, then the difficulty, then the colour, in that order.
        assertTrue(GameDriver.logged("Tracker").endsWith("/game\n/hard\n/red\n"));
        assertTrue(scene.mRootStage.a().contains(scene.mReady));
        // The round waits in STATE_LOADING with the ready prompt on the root stage until the first
        // touch.
        assertEquals(GameScene.STATE_LOADING, scene.state);
        driver.tap(400, 240);
        assertEquals(GameScene.STATE_PLAYING, scene.state);
        assertFalse(scene.mRootStage.a().contains(scene.mReady));
    }

    @Test
    public void heroRisesWhileTouchedAndDiesInTheWeed() {
        GameDriver driver = new GameDriver();
        GameScene scene = driver.startRound(true, 1);
        float start = scene.mHero.e;
        // Holding a touch raises the hero's e, and releasing it lets the hero fall. Three more
        // seconds without a touch ends in the weed death and game over.
        driver.down(400, 240);
        driver.run(0.3f);
        assertTrue(scene.mHero.e > start);
        float top = scene.mHero.e;
        driver.up(400, 240);
        driver.run(0.8f);
        assertTrue(scene.mHero.e < top);
        driver.run(3f);
        assertEquals(GameScene.STATE_GAMEOVER, scene.state);
        assertTrue(GameDriver.logged("Audio").contains("play sound/die_weed.ogg"));
    }

    @Test
    public void eatingAFoodFishAddsTheDifficultysPoints() {
        GameDriver driver = new GameDriver();
        GameScene scene = driver.startRound(true, 1);
        // One second of holding must leave food on the scene and at least 2 points. meetHero then
        // puts one food fish on the hero, worth GameConfig.foodPoints.
        driver.down(400, 240);
        driver.run(1f);
        assertFalse(scene.foodGroup.d().isEmpty());
        assertTrue(scene.scoreLabel.score >= 2);
        FoodFish food = (FoodFish) scene.foodGroup.d().get(0);
        int before = scene.scoreLabel.score;
        driver.meetHero(food);
        driver.run(0.02f);
        assertEquals(before + GameConfig.foodPoints, scene.scoreLabel.score);
        assertTrue(GameDriver.logged("Audio").contains("play sound/eat.ogg"));
    }

    @Test
    public void scriptedEnemiesComeFirstThenRandomOnesBombersAndMines() {
        GameDriver driver = new GameDriver();
        GameScene scene = driver.startRound(false, 1);
        driver.keepHeroSafe();
        // The test uses levelData[0] as the wait before the first enemy and levelData[1] as an
        // index into the class table below (1 pin, 2 scar, 3 fire). It uses levelData[2] as the
        // enemy's e.
        driver.run(scene.levelData[0] + 0.1f);
        BadFish first = (BadFish) scene.enemyGroup.d().get(0);
        assertEquals(scene.levelData[2], first.e, 0f);
        assertEquals(new Class[] {null, com.midavel.fish.actors.BadPinFish.class,
                com.midavel.fish.actors.BadScarFish.class, com.midavel.fish.actors.BadFireFish.class}
                [scene.levelData[1]], first.getClass());
        assertFalse(scene.mineGroup.d().isEmpty());
        // The hero is moved back to d 150 so meetHero puts the enemy on it, and that contact must
        // end the round.
        scene.mHero.d = 150;
        driver.meetHero(first);
        driver.run(0.05f);
        assertEquals(GameScene.STATE_GAMEOVER, scene.state);

        // With a best score of 150 stored, the next round must have enemies within one second. The
        // bomber and its music appear only after about 17.5 seconds.
        driver.game.prefs.a("KEY_BEST_SCORE", 150);
        driver.tap(GameDriver.child(scene.gameOverScreen, "button.menu"));
        driver.startRound(false, 1);
        driver.keepHeroSafe();
        driver.run(1f);
        assertFalse(scene.enemyGroup.d().isEmpty());
        assertFalse(scene.mRootStage.a().contains(scene.bomber));
        driver.run(16.5f);
        assertTrue(scene.mRootStage.a().contains(scene.bomber));
        assertTrue(SoundManager.musicBomber.c());
    }

    @Test
    public void everyThirdStarPowersTheHeroAndRedBringsAWave() {
        GameDriver driver = new GameDriver();
        GameScene scene = driver.startRound(true, 1);
        driver.keepHeroSafe();
        for (int star = 1; star <= 3; star++) {
            // Waits up to 20 seconds, in 0.5-second steps, for a star to join the scene, then
            // brings it to the hero at the top.
            for (int wait = 0; scene.star.parent == null && wait < 40; wait++) driver.run(0.5f);
            driver.meetAtTheTop(scene.star);
            // The HUD count goes 1, then 2, then back to 0 on the third star.
            assertEquals(star % 3, scene.hudStars.starCount);
            driver.run(1f);
        }
        // On a red hero the third star brings at least 48 food fish and a bonus timer above 8.
        // That timer has run out 9 seconds later.
        assertTrue(scene.foodGroup.d().size() >= 48);
        assertTrue(scene.bonusTimer > 8);
        driver.run(9f);
        assertTrue(scene.bonusTimer <= 0);
    }

    @Test
    public void backGoesToTheMainMenuAndClosesTheAppThere() {
        GameDriver driver = new GameDriver();
        MainMenuScreen menu = driver.game.menuScreen;
        driver.startRound(true, 1);
        // Back from a round, from the choice screen or from the tutorial returns to the main menu.
        // Back on the main menu finishes the activity.
        driver.back();
        assertSame(menu, driver.game.i());
        driver.tap(menu.playButton);
        driver.back();
        assertSame(menu, driver.game.i());
        driver.tap(menu.tutorialButton);
        driver.back();
        assertSame(menu, driver.game.i());
        assertFalse(driver.activity.isFinishing());
        driver.back();
        assertTrue(driver.activity.isFinishing());
    }

    @Test
    public void blueAndYellowToastsComeOncePerVisit() {
        GameDriver driver = new GameDriver();
        // A stored best of 600 and total of 10000 make the first round show both the blue and
        // yellow toasts. A second round after back shows both again, 4 in all.
        driver.game.prefs.a("KEY_BEST_SCORE", 600);
        driver.game.prefs.a("KEY_TOTAL_SCORE", 10000);
        driver.startRound(true, 1);
        driver.down(400, 240);
        driver.run(2f);
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast(driver.activity.getString(R.string.get_blue)));
        assertTrue(ShadowToast.showedToast(driver.activity.getString(R.string.get_yellow)));
        driver.back();
        driver.startRound(true, 1);
        driver.down(400, 240);
        driver.run(1f);
        assertEquals(4, ShadowToast.shownToastCount());
    }

    @Test
    public void ratePromptComesAfterEnoughPlaysAndNotAfterNoThanks() {
        GameDriver driver = new GameDriver();
        GameScene scene = driver.startRound(true, 1);
        // Rounds 1 to RATE_AFTER_PLAYS - 1 end with retry and the last ends with menu, each
        // followed by a tap. The prompt is expected only after that final trip to the menu.
        for (int round = 1; round <= GameActivity.RATE_AFTER_PLAYS; round++) {
            driver.run(3f);
            assertTrue(scene.isGameOver());
            driver.tap(GameDriver.child(scene.gameOverScreen, round < GameActivity.RATE_AFTER_PLAYS ? "button.retry" : "button.menu"));
            driver.tap(400, 240);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(driver.activity.getString(R.string.rate_title), shadowOf(dialog).getTitle());
        // The negative button sets key_neverShow, so the next trip to the menu leaves the same
        // dialog as the latest one.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        driver.run(0.05f);
        SharedPreferences rater = driver.activity.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        assertTrue(rater.getBoolean("key_neverShow", false));
        driver.startRound(true, 1);
        driver.run(3f);
        driver.tap(GameDriver.child(scene.gameOverScreen, "button.menu"));
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}

/*
 * Robolectric tests of single rounds played through GameDriver. They check what the game-over
 * panel shows and stores, and where its submit, retry and menu buttons lead. They also cover the
 * hero at the top edge and on dying, the power-up timer, what a powered hero does to food and
 * enemies, how score labels keep their digits, and how a food fish returns to its pool. Each test
 * starts with empty preferences, so a first round's score is both the best and the total.
 */
package com.midavel.fish.actors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.midavel.fish.GameDriver;
import com.midavel.fish.GameScene;
import com.midavel.fish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The game-over panel, and the rules of the actors that the rounds rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActorsTest {

    /**
     * A round with no touch ends within driver.run(3f). Since nothing was stored before, the
     * panel's score must equal both stored best and total, and the apprater play count must reach
     * 1.
     */
    @Test
    public void gameOverShowsTheRoundAndSavesTheScores() {
        GameDriver driver = new GameDriver();
        GameScene scene = driver.startRound(true, 1);
        driver.run(3f);
        assertTrue(scene.isGameOver());
        GameOverScreen panel = scene.gameOverScreen;
        assertTrue(panel.parent != null);
        int score = panel.scoreActor.scoreValue;
        assertTrue(score > 0);
        assertEquals(score, panel.scoreLabel.score);
        assertEquals(score, driver.game.prefs.a("KEY_BEST_SCORE"));
        assertEquals(score, driver.game.prefs.a("KEY_TOTAL_SCORE"));
        assertEquals(1, driver.activity.getSharedPreferences("apprater", android.content.Context.MODE_PRIVATE).getLong("key_playCount", 0));
        // This low round shows the instruction toast and logs no /highscore page, the reverse of a
        // round over 170 in GameSceneTest.
        assertTrue(ShadowToast.showedToast(driver.activity.getString(R.string.instruction)));
        assertFalse(GameDriver.logged("Tracker").contains("/highscore"));
    }

    @Test
    public void panelButtonsSubmitRetryAndGoToTheMenu() {
        GameDriver driver = new GameDriver();
        GameScene scene = driver.startRound(true, 1);
        driver.run(3f);
        GameOverScreen panel = scene.gameOverScreen;
        int first = panel.scoreActor.scoreValue;
        // Submits the first score, then retry must take the panel off and restart play.
        driver.tap(panel.submitButton);
        driver.tap(panel.retryButton);
        assertNull(panel.parent);
        assertFalse(scene.isGameOver());
        // The second round gets a one-second hold before release, so its score can differ from the
        // first.
        driver.down(400, 240);
        driver.run(1f);
        driver.up(400, 240);
        driver.run(3f);
        int second = panel.scoreActor.scoreValue;
        driver.tap(panel.submitButton);
        driver.tap(panel.menuButton);
        assertSame(driver.game.menuScreen, driver.game.i());
        driver.tap(driver.onMenu("button.scores"));
        // The scores dialog lists submitted rounds highest first, e.g. rounds of 40 and 55 give
        // "1. 55\n2. 40".
        assertEquals("1. " + Math.max(first, second) + "\n2. " + Math.min(first, second),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void heroIsHeldAtTheTopBorderAndExplodesOnAMine() {
        GameDriver driver = new GameDriver();
        GameScene scene = driver.startRound(true, 1);
        driver.down(400, 240);
        driver.run(1.5f);
        Hero hero = scene.mHero;
        // After a 1.5-second hold, hero.e must sit exactly half of currentFrame.f below sceneTop,
        // with velocity and state both 0.
        assertEquals(ScrollingBackground.sceneTop - hero.currentFrame.f * 0.5f, hero.e, 0f);
        assertEquals(0, hero.velocity, 0f);
        assertEquals(0, hero.state);
        // Allows up to 120 × 0.1 = 12 seconds for the round to end. The cap keeps a round that
        // never ends from hanging the test; the state check below then fails instead.
        for (int wait = 0; !scene.isGameOver() && wait < 120; wait++) driver.run(0.1f);
        assertEquals(3, hero.state);
        assertTrue(GameDriver.logged("Audio").contains("play sound/explode.ogg"));
    }

    /**
     * The power-up must still be on 9.5 seconds after the third star and off by 10.1, so it ends
     * between those times.
     */
    @Test
    public void bonusTimerEndsThePowerUpOnce() {
        GameDriver driver = new GameDriver();
        GameScene scene = driver.startRound(true, 1);
        driver.keepHeroSafe();
        driver.takeThirdStar();
        Hero hero = scene.mHero;
        assertTrue(hero.powerup);
        driver.run(9.5f);
        assertTrue(hero.powerup);
        driver.run(0.6f);
        assertFalse(hero.powerup);
        // Forcing powerup back on by hand and running another second checks that the timer does
        // not fire a second time.
        hero.powerup = true;
        driver.run(1f);
        assertTrue(hero.powerup);
    }

    /**
     * With the power-up on, meeting an enemy at the top must not end the round. It must set the
     * enemy's speedX to scrollSpeed and add at least enemyPoints; "at least" leaves room for other
     * points earned meanwhile.
     */
    @Test
    public void poweredYellowEatsEnemiesForPoints() {
        GameDriver driver = new GameDriver();
        driver.installBugs();
        GameScene scene = driver.startRound(true, 3);
        driver.keepHeroSafe();
        driver.takeThirdStar();
        BadFish enemy = (BadFish) driver.enemies().get(0);
        int before = driver.score();
        driver.meetAtTheTop(enemy);
        assertFalse(scene.isGameOver());
        assertEquals(com.midavel.fish.GameConfig.scrollSpeed, enemy.speedX, 0f);
        assertTrue(driver.score() >= before + com.midavel.fish.GameConfig.enemyPoints);
    }

    /**
     * After one short step, every food fish must be eaten or at d ≥ 800, and every enemy alerted
     * or at d ≥ 800 (800 is Frame.WIDTH).
     */
    @Test
    public void poweredBluePullsInFoodAndEnemiesForPoints() {
        GameDriver driver = new GameDriver();
        driver.installBugs();
        GameScene scene = driver.startRound(true, 2);
        driver.keepHeroSafe();
        driver.takeThirdStar();
        driver.run(0.05f);
        for (Object food : scene.foodGroup.d()) assertTrue(((FoodFish) food).eaten || ((FoodFish) food).d >= 800);
        for (Object enemy : driver.enemies()) assertTrue(((BadFish) enemy).alerted || ((BadFish) enemy).d >= 800);
        // Keeps both loops from passing on empty lists.
        assertFalse(scene.foodGroup.d().isEmpty() && driver.enemies().isEmpty());
    }

    /**
     * The digits array keeps the lowest five digits, zero-padded. 320 gives 0,0,3,2,0 and 123456
     * drops its leading 1.
     */
    @Test
    public void scoresKeepTheirLowestFiveDigits() {
        ScoreLabel label = new ScoreLabel();
        label.addScore(320);
        assertArrayEquals(new int[] {0, 0, 3, 2, 0}, label.digits);
        label.setScore(123456);
        assertArrayEquals(new int[] {2, 3, 4, 5, 6}, label.digits);
        GameOverScreen panel = new GameDriver().game.gameScreen.gameOverScreen;
        // showScore sets the digit actor from its first argument and the label from its second, so
        // 123456 and 320 land in different places.
        panel.showScore(123456, 320);
        assertArrayEquals(new int[] {2, 3, 4, 5, 6}, panel.scoreActor.digits);
        assertEquals(320, panel.scoreLabel.score);
    }

    @Test
    public void aFishGoesBackToItsPoolOnce() {
        GameDriver driver = new GameDriver();
        GameScene scene = driver.startRound(true, 1);
        driver.down(400, 240);
        driver.run(0.5f);
        FoodFish food = (FoodFish) scene.foodGroup.d().get(0);
        // The second stop must do nothing more, so the fish is detached and pooled once.
        food.stop();
        food.stop();
        assertNull(food.parent);
        assertSame(food, scene.mSmallFishPool.c());
        // The second c() must give another object, so the fish was not put in the pool twice.
        assertTrue(food != scene.mSmallFishPool.c());
    }
}

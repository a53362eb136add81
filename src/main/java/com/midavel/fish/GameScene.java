/*
 * Runs one round of play. The constructor builds a stage holding the background, mine, food and
 * enemy groups, the hero and the HUD, and resetGame, run from c(), loads the difficulty into
 * GameConfig and puts the round in STATE_LOADING. The first touch switches to STATE_PLAYING. Each
 * b(delta) then shifts speed and spawn gap, adds time-based points, spawns food, enemies and
 * mines, and places the HUD from the clamped hero height. Enemies follow the levels.txt triples
 * until isEndlessMode holds, then random rolls. endGame switches to STATE_GAMEOVER, saves totals
 * and shows gameOverScreen.
 */
package com.midavel.fish;

import android.content.Context;
import android.content.SharedPreferences;

import com.midavel.ag.d.a.Actor;
import com.midavel.fish.actors.BadFish;
import com.midavel.fish.actors.BomberBuddy;
import com.midavel.fish.actors.FoodFish;
import com.midavel.fish.actors.FrontBackground;
import com.midavel.fish.actors.GameOverScreen;
import com.midavel.fish.actors.HudStars;
import com.midavel.fish.actors.Hero;
import com.midavel.fish.actors.MineFish;
import com.midavel.fish.actors.ScoreLabel;
import com.midavel.fish.actors.ScrollingBackground;
import com.midavel.fish.actors.StarFish;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class GameScene extends BaseScreen {
	public static final float WHITE_BITS = new com.midavel.ag.graphics.Color(1f, 1f, 1f, 1f).b();
	public static final float CLEAR_BITS = new com.midavel.ag.graphics.Color(1f, 1f, 1f, 0f).b();
	Runnable instructionToast = new InstructionToast(this);
	Runnable blueToast = new BlueToast(this);
	Runnable yellowToast = new YellowToast(this);
	int[] levelData;
	float distance;
	float lastDistance;
	int levelIndex;
	int state;
	ScoreLabel scoreLabel;
	HudStars hudStars;
	public static final int STATE_LOADING = 1;
	float bonusTimer;
	public static final int STATE_PLAYING = 2;
	public static final int STATE_GAMEOVER = 3;
	float pendingScore;
	BomberBuddy bomber;
	ScrollingBackground background;
	FrontBackground frontBackground;
	public Hero mHero;

	public com.midavel.ag.utils.h mSmallFishPool;
	public com.midavel.ag.utils.h mMidFishPool;
	public com.midavel.ag.utils.h mBigFishPool;
	public com.midavel.ag.utils.h mLargeFishPool;
	public com.midavel.ag.utils.h minePool;

	com.midavel.ag.d.a.Group mineGroup;
	public com.midavel.ag.d.a.Group foodGroup;
	com.midavel.ag.d.a.Group enemyGroup;
	StarFish star;
	public GameOverScreen gameOverScreen;
	com.midavel.ag.d.a.b.c mReady;
	com.midavel.ag.math.h mEventPos = new com.midavel.ag.math.h();
	com.midavel.ag.d.a.Stage mRootStage;
	boolean isTesting;
	OutputStream os;
	
	public GameScene(Game game) {
		super(game);
		if(!isTesting){
			// levels.txt holds triples: time gap, fish type, y position
			String data = com.midavel.ag.l.e.a("assets/data/levels.txt")
					.f().trim();
			// Tokens are split on a single newline or space. trim strips a trailing \r, but two
			// separators in a row give an empty token, and parseInt then throws
			// NumberFormatException, as it does for any non-integer.
			String[] split = data.split("\n| ");
			levelData = new int[split.length];
			for(int i = 0; i < levelData.length; i++){
				levelData[i] = Integer.parseInt(split[i].trim());
			}
		}
		mRootStage = new com.midavel.ag.d.a.Stage(game.width, game.height);
		background = new ScrollingBackground(game);
		frontBackground = new FrontBackground(game);
		
		mHero = new Hero(game);
		mHero.d = 150f;
		mHero.e = game.height * 0.5f;
		mSmallFishPool = new SmallFishPool(this, game);
		mMidFishPool = new MediumFishPool(this, game);
		mBigFishPool = new BigFishPool(this, game);
		mLargeFishPool = new HugeFishPool(this, game);
		minePool = new BubblePool(this, game);
		mineGroup = new com.midavel.ag.d.a.Group();
		foodGroup = new com.midavel.ag.d.a.Group();
		enemyGroup = new com.midavel.ag.d.a.Group();

		bomber = new BomberBuddy(game);
		star = new StarFish(game);

		scoreLabel = new ScoreLabel();
		scoreLabel.d = 10f;
		scoreLabel.m.a();
		hudStars = new HudStars();
		hudStars.d = 170f;

		gameOverScreen = new GameOverScreen(game);
		mReady = new com.midavel.ag.d.a.b.c("ready.image", Assets.ready);
		// mReady.d is the mean of mHero.d and game.width - mReady.f: with hero d 150, width 800
		// and f 200 it is (150 + 800 - 200) / 2 = 375.
		mReady.d = (mHero.d + game.width - mReady.f) * 0.5f;

		mRootStage.a(background);
		mRootStage.a(mineGroup);
		mRootStage.a(foodGroup);

		mRootStage.a(enemyGroup);

		mRootStage.a(mHero);
		mRootStage.a(frontBackground);

		mRootStage.a(scoreLabel);
		mRootStage.a(hudStars);
		
	}

	private boolean isEndlessMode() {
		// Endless spawning starts as soon as bestScore exceeds 100, which skips the level script
		// entirely, or once levelIndex has used up every triple. levelIndex grows by 3 at a time,
		// so the data length has to be a multiple of 3 for it to land on the length exactly.
		return bestScore > 100 || levelIndex == levelData.length;
	}

	@Override
	public final void c() {
		super.c();
		resetGame();
	}

	@Override
	public final void e() {
		// Stops enemies, food, bomber and star before BaseScreen.e picks the next screen.
		clearActors();
		super.e();
	}

	@Override
	public final void d() {
		mRootStage.b();
	}

	@Override
	public final void b(float delta) {
		if (state == STATE_PLAYING) {

			distance += delta;
			GameConfig.elapsed += delta;
			// speed and spawnGapStart move in a straight line toward minSpeed and spawnGapEnd, and
			// Math.max holds them there. On hard, speed falls from -350 by about -0.833 per unit
			// of delta and reaches -450 after 120, while the gap shrinks from 500 to 350 at -1.25.
			GameConfig.speed = Math.max(GameConfig.speed + GameConfig.acceleration
					* delta, GameConfig.minSpeed);
			GameConfig.spawnGapStart = Math.max(GameConfig.spawnGapStart
					+ GameConfig.spawnGapStep * delta, GameConfig.spawnGapEnd);
			
			// Points build up as a float. Only the int that b.e returns is added and subtracted,
			// so the remainder carries into later frames.
			pendingScore += GameConfig.pointsPerSecond * delta;
			int addscore = com.midavel.ag.math.b.e(pendingScore);
			addScore(addscore);
			pendingScore -= addscore;
			
		}

		// The bonus counts down only while it is positive. The frame on which it reaches zero or
		// below calls mHero.endPowerup once, and after that this check is skipped.
		if (bonusTimer > 0) {
			bonusTimer -= delta;
			if (bonusTimer <= 0) {
				mHero.endPowerup();
			}
		}

		if (state != STATE_LOADING) {

			// Food and enemies stop spawning only while a bonus runs and the hero's fishType is 1;
			// in every other case they keep spawning during bonuses.
			if (bonusTimer <= 0 || mHero.fishType != 1) {
				List foods = foodGroup.d();
				int foodCount = foods.size();
				// A food fish is added only when there are at most 15, so no more than 16 exist at
				// once, and only when the group is empty or its last member's d is below
				// game.width - 150.
				if (foodCount <= 15 && (foodCount == 0
						|| ((Actor) foods.get(foodCount - 1)).d < game.width - 150)) {
					FoodFish mFish = (FoodFish) mSmallFishPool.c();
					mFish.reset();
					foodGroup.a(mFish);
				}
				if (isEndlessMode()) {
					List aliveActors = enemyGroup.d();
					int size = aliveActors.size();
					// Endless mode adds an enemy only while there are 7 or fewer and the last
					// one's d is below game.width - spawnGapStart, so the gap that resetGame and b
					// shrink sets the spacing.
					if (size <= 7
							&& (size == 0 || ((Actor) aliveActors.get(size - 1)).d < game.width
									- GameConfig.spawnGapStart)) {
						BadFish mFish;
						// Rolls below 20 take the medium pool as type 1, below 60 the big pool as
						// type 2, and the rest the huge pool as type 3. These numbers match the
						// second value of a levels.txt triple.
						int type = com.midavel.ag.math.b.a(0,100);
						if (type < 20){
							type = 1;
							mFish = (BadFish) mMidFishPool.c();
						} else if (type < 60){
							type = 2;
							mFish = (BadFish) mBigFishPool.c();
						} else {
							type = 3;
							mFish = (BadFish) mLargeFishPool.c();
						}
						mFish.reset();
						enemyGroup.a(mFish);
						if(isTesting){
							// records the spawned fish in the levels.txt format
							try {
								String line = String.format("%.0f %d %.0f\n", 
										distance - lastDistance, type, mFish.e);
								lastDistance = distance;
								os.write(line.getBytes());
							} catch (IOException e) {
								e.printStackTrace(System.err);
							}
						}
					}
				} else if(distance > lastDistance + levelData[levelIndex]){
					BadFish actor;
					lastDistance = distance;
					switch (levelData[levelIndex + 1]) {
					case 1:
						actor = (BadFish) mMidFishPool.c();
						break;
					case 2:
						actor = (BadFish) mBigFishPool.c();
						break;
					case 3:
						actor = (BadFish) mLargeFishPool.c();
						break;
					default:
						actor = null;
						break;
					}
					actor.reset();
					actor.e = levelData[levelIndex + 2];
					levelIndex += 3;
					enemyGroup.a(actor);
				}
			}

			// The bomber, which needs endless mode, and the star get their chance only while no
			// bonus is running.
			if(bonusTimer <= 0){
				if (isEndlessMode()){
					bomber.tryDropBomb();
				}
				star.trySpawn();	
			}
			
		}

		// keep the camera inside the background's vertical bounds
		float bgy = ScrollingBackground.baseY;
		float gameHeight = game.height;
		float bgT = ScrollingBackground.sceneTop;
		// The hero's e is clamped between baseY + half the screen height and sceneTop - half of
		// it. For example, height 480, baseY 0 and sceneTop 1000 give 240..760, so a hero at 900
		// yields 760. The score label, stars and game-over panel are placed from this value.
		float camTargetY = Math.max(bgy + gameHeight * 0.5f, mHero.e);
		camTargetY = Math.min(bgT - gameHeight * 0.5f, camTargetY);
		mRootStage.c().a.b = camTargetY;
		scoreLabel.e = game.height * 0.5f + camTargetY - 50;
		hudStars.e = scoreLabel.e + 7;
		gameOverScreen.e = camTargetY - gameHeight * 0.5f;
		mRootStage.a(delta);

		List mines = mineGroup.d();
		int mineCount = mines.size();
		// A new MineFish is built whenever mineGroup is empty or its last mine's d is below
		// game.width - 250. This runs in every state, including loading and game over.
		if(mineCount == 0 || ((Actor) mines.get(mineCount - 1)).d < game.width - 250){
			MineFish mine = new MineFish(game);
			mine.reset();
			mineGroup.a(mine);
		}
	}

	public final void showIntro() {
		SoundManager.playMusic(SoundManager.musicBomber);
		mRootStage.a(bomber);
	}

	public final void showBonusPrompt() {
		mRootStage.a(star);
	}



	public final void syncStatusBar() {
		hudStars.starCount = mHero.starCount;
	}

	public final void resetGame() {
		// Each difficulty sets start and end values for speed and spawn gap, and the step is their
		// difference over 120, so both arrive at their end value after 120 units of delta. Easy
		// runs speed from -250 to -350 and the gap from 800 to 400, a step of about -3.33.
		GameConfig.elapsed = 0;
		if(GameConfig.easyMode) {
			GameConfig.speed = -250;
			GameConfig.minSpeed = -350;
			GameConfig.acceleration = (GameConfig.minSpeed - GameConfig.speed) / 120.0f;
			GameConfig.bomberIntervalMillis = 31000;
			GameConfig.starIntervalMillis = 9000;
			GameConfig.spawnGapStart = 800;
			GameConfig.spawnGapEnd = 400;
			GameConfig.spawnGapStep = (GameConfig.spawnGapEnd - GameConfig.spawnGapStart) / 120.0f;
			GameConfig.scrollSpeed = -100;
			GameConfig.foodSpeed = -150;
			GameConfig.enemySpeed = -200;
			GameConfig.pointsPerSecond = 3f;
			GameConfig.foodPoints = 2;
			GameConfig.enemyPoints = 12;
		} else {
			GameConfig.speed = -350;
			GameConfig.minSpeed = -450;
			GameConfig.acceleration = (GameConfig.minSpeed - GameConfig.speed) / 120.0f;
			GameConfig.bomberIntervalMillis = 16000;
			GameConfig.starIntervalMillis = 15000;
			GameConfig.spawnGapStart = 500;
			GameConfig.spawnGapEnd = 350;
			GameConfig.spawnGapStep = (GameConfig.spawnGapEnd - GameConfig.spawnGapStart) / 120.0f;
			GameConfig.scrollSpeed = -120;
			GameConfig.foodSpeed = -180;
			GameConfig.enemySpeed = -220;
			GameConfig.pointsPerSecond = 4f;
			GameConfig.foodPoints = 4;
			GameConfig.enemyPoints = 20;
		}

		mineGroup.b();
		foodGroup.b();
		enemyGroup.b();
		star.b();
		scoreLabel.b();

		mineGroup.m.i = 1;
		foodGroup.m.i = 1;
		enemyGroup.m.i = 1;
		star.m.i = 1;
		scoreLabel.m.i = 1;

		if (mRootStage.a().contains(gameOverScreen)) {
			gameOverScreen.a();
		}
		mHero.reset();
		background.startScrolling();
		scoreLabel.reset();
		clearActors();
		// mReady is added only if it is absent, so repeated resets don't stack copies; the first
		// touch removes it.
		if (!mRootStage.a().contains(mReady)) {
			mRootStage.a(mReady);
		}
		state = STATE_LOADING;
		// Zeroing bonusTimer and pendingScore keeps a running bonus or leftover fractional points
		// from carrying into the new round.
		bonusTimer = 0;
		pendingScore = 0;

	}

	private void clearActors() {
		List actors = enemyGroup.d();
		for (int i = actors.size() - 1; i >= 0; i--){
			BadFish obs = (BadFish) actors.get(i);
			obs.stop();
		}
		actors = foodGroup.d();
		for (int i = actors.size() - 1; i >= 0; i--) {
			FoodFish obs = (FoodFish) actors.get(i);
			obs.stop();
		}
		bomber.stop();
		star.stop();
	}

	public final void spawnWave() {
		// Does nothing while a bonus runs. Otherwise it starts WAVE_DURATION and lays out 24
		// columns of 2 food fish, 48 in all, sharing one random frame. Columns are 50 apart
		// starting at game.width + 100 minus half of f, and the two fish in a column differ by 50
		// in e.
		if (!(bonusTimer > 0)) {
			bonusTimer = GameConfig.WAVE_DURATION;
			int sameType = com.midavel.ag.math.b.a(0, FoodFish.foodCount);
			for (int i = 0; i < 24; i++) {
				for (int j = 0; j < 2; j++) {
					FoodFish mFish = (FoodFish) mSmallFishPool.c();
					mFish.reset();
					mFish.setFrame(sameType);
					mFish.d = game.width + 100 + 50 * i - mFish.f * 0.5f;
					mFish.e = 275 + 140 * com.midavel.ag.math.b
							.a(mFish.d / 60) - 50 * j - mFish.g_2 * 0.5f;
					foodGroup.a(mFish);
				}
			}
		}
	}

	public final void startBlueBonus() {
		// A bonus starts only when none is running, so an active bonus is never extended or
		// replaced; spawnWave and the yellow bonus follow the same rule.
		if (!(bonusTimer > 0)) {
			bonusTimer = GameConfig.BLUE_BONUS_DURATION;
		}
	}

	public final void startYellowBonus() {
		if (!(bonusTimer > 0)) {
			bonusTimer = GameConfig.YELLOW_BONUS_DURATION;
		}
	}

	public final void addScore(int value) {
		scoreLabel.addScore(value);
		totalScore += value;
		int score = scoreLabel.score;
		// bestScore is updated and saved only when isBelow finds it below the score.
		if (isBelow(bestScore, score)) {
			bestScore = score;
			game.prefs.a("KEY_BEST_SCORE", bestScore);
		}
		// blueToast fires once bestScore reaches 600 and yellowToast once totalScore reaches
		// 10000. Each flag is cleared before posting, so each toast shows at most once until
		// BaseScreen's c() or b() recomputes the flags.
		if (promoEnabled && bestScore >= 600) {
			promoEnabled = false;
			activity.runOnUiThread(blueToast);
		}
		if (promoPending && totalScore >= 10000) {
			promoPending = false;
			activity.runOnUiThread(yellowToast);
		}
	}

	private native boolean compute(float best, float score);

	private boolean isBelow(float best, float score) {
		return best < score;
	}

	@Override
	public final boolean a(float eventX, float eventY, int pointer, int button) {
		// The first touch after a reset starts play: it removes mReady, resets the bomber timer
		// and zeroes distance, lastDistance and levelIndex, so the script begins at its first
		// triple. Every touch is then unprojected and passed to the stage as int coordinates.
		if (state == STATE_LOADING) {
			state = STATE_PLAYING;
			mRootStage.b(mReady);
			bomber.resetTimer();
			if(isTesting){
				os = com.midavel.ag.l.e.d(activity.getFilesDir().getAbsolutePath() + "/levels.txt").g();
			}
			distance = 0;
			lastDistance = 0;
			levelIndex = 0;
		}
		unproject(eventX, eventY, this, mEventPos);
		return mRootStage.a((int) mEventPos.a, (int) mEventPos.b, pointer, button);
	}

	@Override
	public final boolean b(float eventX, float eventY, int pointer, int button) {
		unproject(eventX, eventY, this, mEventPos);
		return mRootStage.b((int) mEventPos.a, (int) mEventPos.b, pointer, button);
	}

	public final boolean isGameOver() {
		return state == STATE_GAMEOVER;
	}

	public final void endGame() {
		// Any round that ends while bestScore is under 30 shows the instruction toast again.
		if(bestScore < 30){
			activity.runOnUiThread(instructionToast);
		}
		if(isTesting){
			try {
				os.close();
			} catch (IOException e) {
				e.printStackTrace(System.err);
			}
		}
		state = STATE_GAMEOVER;
		// totalScore is saved only here, while bestScore is saved in addScore as soon as it rises.
		game.prefs.a("KEY_TOTAL_SCORE", totalScore);
		mRootStage.b(mReady);
		background.stopScrolling();
		mineGroup.a(com.midavel.ag.d.a.a.d.c(0.2f));
		foodGroup.a(com.midavel.ag.d.a.a.d.c(0.2f));
		enemyGroup.a(com.midavel.ag.d.a.a.d.c(0.2f));
		star.a(com.midavel.ag.d.a.a.d.c(0.2f));
		scoreLabel.a(com.midavel.ag.d.a.a.d.c(0.0f));

		if (!mRootStage.a().contains(gameOverScreen)) {
			mRootStage.a(gameOverScreen);
		}
		gameOverScreen.m.i = 0;
		gameOverScreen.e = mRootStage.c().a.b - game.height * 0.5f;

		gameOverScreen.showScore(scoreLabel.score, bestScore);

		gameOverScreen.a(com.midavel.ag.d.a.a.b.d());
		// Counts finished rounds under key_playCount in the apprater preferences unless
		// key_neverShow is true; commit writes synchronously.
		SharedPreferences preference = activity
				.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		if (!preference.getBoolean("key_neverShow", false)) {
			SharedPreferences.Editor edit = preference.edit();
			edit.putLong("key_playCount", preference.getLong("key_playCount", 0L) + 1L);
			edit.commit();
		}
		// onHighScore depends on this round's score alone: anything above 170 calls it, whatever
		// bestScore is.
		if (scoreLabel.score > 170){
			activity.onHighScore();
		}

	}
}

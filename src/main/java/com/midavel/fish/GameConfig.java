/*
 * Static tuning values shared across the game. GameScene.resetGame fills the mutable ones for the
 * chosen difficulty, and GameScene.b shifts speed and spawnGapStart each playing frame. The three
 * durations are bonus timer lengths, counted down by the frame delta.
 */
package com.midavel.fish;

public final class GameConfig {
	public static final float WAVE_DURATION = 10F;
	public static final float BLUE_BONUS_DURATION = 10F;
	public static final float YELLOW_BONUS_DURATION = 10F;
	
	public static boolean easyMode;
	static float elapsed;

    public static float speed;
    static float minSpeed;
    static float acceleration;
	public static float bomberIntervalMillis;
	public static float starIntervalMillis;
	public static float spawnGapStart;
    static float spawnGapEnd;
    static float spawnGapStep;
    public static float scrollSpeed;
    public static float foodSpeed;
	public static float enemySpeed;
	public static float pointsPerSecond;
	public static int foodPoints;
	public static int enemyPoints;
}

/*
 * Hosts the Game on Android and gives it services: a scores dialog over an in-app leaderboard,
 * score submission, a market link, a rate prompt and an analytics tracker. Every dialog is built
 * inside runOnUiThread. The rate prompt reads and writes its own "apprater" preferences.
 * key_neverShow turns the prompt off for good, and key_playCount must reach RATE_AFTER_PLAYS
 * before the prompt appears.
 */
package com.midavel.fish;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.List;

/**
 * The program's start: it runs the Game and offers it the app's services.
 */
public class GameActivity extends com.midavel.ag.AndroidApplication {
    /**
     * The number of counted plays needed before the rate prompt shows. GameActivityTest also uses
     * it to count its rounds.
     */
    static final long RATE_AFTER_PLAYS = 5;
    public com.google.android.apps.analytics.GoogleAnalyticsTracker tracker;
    final leaderboard.Leaderboard leaderboard = new leaderboard.Leaderboard();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker = new com.google.android.apps.analytics.GoogleAnalyticsTracker();
        initialize(new Game());
    }

    /** Shows the leaderboard, best first. */
    public void showScores() {
        runOnUiThread(() -> {
            List<Integer> board = leaderboard.board();
            StringBuilder text = new StringBuilder();
            // Numbers the entries from 1 in list order. The scores test expects 40 listed above
            // 12, so the board comes back best first.
            for (int i = 0; i < board.size(); i++) text.append(i + 1).append(". ").append(board.get(i)).append('\n');
            // trim drops the final newline. An empty board shows the scores_empty text instead of
            // the list.
            new AlertDialog.Builder(this).setTitle(R.string.scores_title)
                    .setMessage(board.isEmpty() ? getString(R.string.scores_empty) : text.toString().trim())
                    .setPositiveButton(android.R.string.ok, null).show();
        });
    }

    public void submitScore(int score) {
        leaderboard.submit(score);
    }

    /** Opens the maker's list of apps on the market. */
    public void showMoreGames() {
        com.midavel.ag.common.k.a(this, "http://market.android.com/search?q=pub:Midavel");
    }

    /** The rate prompt, after enough plays counted in the "apprater" preferences. */
    public void onMenuShown() {
        final SharedPreferences preference = getSharedPreferences("apprater", MODE_PRIVATE);
        // Returns without a dialog if the player has refused or too few plays are counted. For
        // example, 4 counted plays with a limit of 5 shows nothing.
        if (preference.getBoolean("key_neverShow", false)
                || preference.getLong("key_playCount", 0L) < RATE_AFTER_PLAYS) return;
        // Yes and Never both set key_neverShow, so the prompt never returns. Later resets
        // key_playCount to 0, so the prompt comes back only after RATE_AFTER_PLAYS more plays.
        runOnUiThread(() -> new AlertDialog.Builder(this).setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_yes, (dialog, which) -> {
                    preference.edit().putBoolean("key_neverShow", true).commit();
                    com.midavel.ag.common.k.a(this, "http://market.android.com/details?id=com.midavel.fish");
                })
                .setNeutralButton(R.string.rate_later,
                        (dialog, which) -> preference.edit().putLong("key_playCount", 0L).commit())
                .setNegativeButton(R.string.rate_never,
                        (dialog, which) -> preference.edit().putBoolean("key_neverShow", true).commit())
                .show());
    }

    public void onHighScore() {
        tracker.trackPageView("/highscore");
    }
}

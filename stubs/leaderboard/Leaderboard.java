// Stand-in for the online leaderboard, a game's server: it keeps the submitted scores while the app
// runs.
package leaderboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Leaderboard {
    final List<Integer> scores = new ArrayList<>();

    public void submit(int score) {
        android.util.Log.i("Leaderboard", "submit " + score);
        scores.add(score);
    }

    /** The scores, best first. */
    public List<Integer> board() {
        List<Integer> board = new ArrayList<>(scores);
        board.sort(Collections.reverseOrder());
        return board;
    }
}

/*
 * Runnable posted through runOnUiThread that shows the get_yellow string as a long Toast on the
 * scene's activity.
 */
package com.midavel.fish;

import android.widget.Toast;

final class YellowToast implements Runnable {
    final GameScene   scene ;

    YellowToast(GameScene gs) {
        scene = gs;
    }

    @Override
    public final void run() {
        Toast.makeText(scene.activity, R.string.get_yellow, Toast.LENGTH_LONG).show();
    }
}

/*
 * Runnable posted through runOnUiThread that shows the get_blue string as a long Toast on the
 * scene's activity.
 */
package com.midavel.fish;

import android.widget.Toast;

final class BlueToast implements Runnable {
    final GameScene scene;

    BlueToast(GameScene gs) {
        scene = gs;
    }

    @Override
    public final void run() {
        Toast.makeText(scene.activity, R.string.get_blue, Toast.LENGTH_LONG).show();
    }
}

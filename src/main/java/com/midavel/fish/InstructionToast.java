/*
 * Runnable posted through runOnUiThread that shows the instruction string as a long Toast on the
 * scene's activity.
 */
package com.midavel.fish;

import android.widget.Toast;

final class InstructionToast implements Runnable {
    final GameScene   scene ;
    
    InstructionToast(GameScene gs) {
        scene = gs;
    }

    @Override
    public final void run() {
        Toast.makeText(scene.activity, R.string.instruction, Toast.LENGTH_LONG).show();
    }
}

/*
 * Keeps a score and draws it with small digit sprites from Assets.small_num, left-aligned at d and
 * spaced 22 apart. reset, addScore and setScore each refresh the five-entry digits array, most
 * significant first, which keeps only the last five decimal digits.
 */
package com.midavel.fish.actors;

import com.midavel.ag.d.a.Actor;
import com.midavel.ag.graphics.g2d.m;
import com.midavel.ag.graphics.g2d.p;
import com.midavel.fish.Assets;

public final class ScoreLabel extends Actor {
    public int score;
    float stateTime;
    int[] digits;

    public ScoreLabel() {
        super("score.label");
        digits = new int[5];
    }

    public void reset() {
        score = 0;
        stateTime = 0;
        updateDigits();
    }

    public void addScore(int add) {
        score += add;
        updateDigits();
    }

    /**
     * e.g. 1234 gives 0,1,2,3,4, and 98765 plus 1000 gives 9,7,6,5 after the leading 0.
     */
    private void updateDigits() {
        int value = score;
        for (int i = 0; i < 5; i++) {
            int digit = value % 10;
            digits[5 - i - 1] = digit;
            value = value / 10;
        }
    }

    public void setScore(int score) {
        this.score = score;
        updateDigits();
    }

    // draw
    @Override
    protected void a(m batch, float parentAlpha) {
        float initialX = d;
        float y = e;
        float x = initialX;

        for (int i = 0; i < 5; i++) {
            // x stays at initialX until a digit is drawn, so only leading zeros are skipped; the
            // last digit always draws, so score 0 shows "0" and 00305 draws 3, 0, 5 at d, d+22 and
            // d+44.
            if (x == initialX && digits[i] == 0 && i != 4) {
                continue;
            }

            p frame = (p) Assets.small_num.get(digits[i]);

            batch.a(frame, x + frame.c, y + frame.d, frame.e, frame.f);

            x += 22;
        }
    }

    // touch down
    @Override
    protected boolean a(float x, float y, int pointer) {
        return false;
    }

    // touch dragged
    @Override
    protected boolean c(float x, float y, int pointer) {
        return false;
    }

    // touch up
    @Override
    protected boolean b(float x, float y, int pointer) {
        return false;
    }
}

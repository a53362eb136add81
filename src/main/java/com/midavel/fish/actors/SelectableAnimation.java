/*
 * Menu item that plays its frames forward when selected and backward when deselected. While
 * selected, it draws an active or inactive icon centred on the screen. Touching an unselected item
 * plays the click sound and selects it. select then clears every other selected sibling, so a
 * touch leaves one item selected, and it may ask the owning MenuScreen to switch between its play
 * and locked buttons. Every sibling under the same parent must be a SelectableAnimation.
 */
package com.midavel.fish.actors;

import com.midavel.ag.d.a.Actor;
import com.midavel.fish.FrameAnimation;
import com.midavel.fish.MenuScreen;
import com.midavel.fish.SoundManager;

import java.util.List;

public final class SelectableAnimation extends Actor {
    boolean selected, highlighted;
    MenuScreen owner;
    FrameAnimation animation;
    com.midavel.ag.graphics.g2d.p currentFrame;
    com.midavel.ag.graphics.g2d.p activeIcon;
    com.midavel.ag.graphics.g2d.p inactiveIcon;
    float elapsed;

    public SelectableAnimation(MenuScreen screen, List frames, com.midavel.ag.graphics.g2d.p active, com.midavel.ag.graphics.g2d.p inactive) {
        super(null);
        owner = screen;
        animation = new FrameAnimation(0.04f, frames);
        currentFrame = (com.midavel.ag.graphics.g2d.p) frames.get(0);
        activeIcon = active;
        inactiveIcon = inactive;
        f = currentFrame.g;
        g_2 = currentFrame.h;
        // Starting elapsed at 7 rather than 0 means an item that begins unselected does not replay
        // its 3-to-0 range from the start.
        elapsed = 7;
    }

    @Override
    protected void a(float delta) {
        super.a(delta);
        elapsed += delta;
        // Both directions are timed from the elapsed reset in select: frames 0 to 3 on selection
        // and 3 back to 0 on deselection.
        if (selected) currentFrame = animation.getKeyFrameInRange(elapsed, 0, 3, false);
        else currentFrame = animation.getKeyFrameInRange(elapsed, 3, 0, false);
    }

    @Override
    protected void a(com.midavel.ag.graphics.g2d.m batch, float parentAlpha) {
        batch.a(currentFrame, d + currentFrame.c, e + currentFrame.d, currentFrame.e, currentFrame.f);
        if (selected) {
            com.midavel.ag.graphics.g2d.p icon = highlighted ? activeIcon : inactiveIcon;
            if (icon != null) {
                // The icon is centred on the screen, not on this item: with a width of 480 and an
                // icon g of 100, x is 190.
                float centerX = owner.game.width * 0.5f - icon.g * 0.5f;
                // The icon is placed 7 units beyond its own h from the frame's drawn y.
                float baseY = e + currentFrame.d - icon.h - 7;
                batch.a(icon, centerX + icon.c, baseY + icon.d, icon.e, icon.f);
            }
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public void select() {
        // Selecting an already selected item does nothing, so repeated calls do not restart its
        // animation.
        if (!selected) {
            elapsed = 0;
            selected = true;

            // The buttons are switched only when the item has an icon. In locked mode a
            // non-highlighted item brings back the play button, and outside it a highlighted item
            // brings up the locked button.
            final com.midavel.ag.graphics.g2d.p icon = activeIcon != null ? activeIcon : inactiveIcon;
            if (icon != null) {
                if (owner.lockedMode && !highlighted) owner.showPlayButton();
                if (!owner.lockedMode && highlighted) owner.showLockedButton();
            }

            // Every child of parent.d() is cast to SelectableAnimation, so any other child type
            // throws ClassCastException.
            List children = parent.d();
            int i, count = children.size();
            SelectableAnimation another;
            for (i = 0; i < count; ++i) {
                another = (SelectableAnimation)children.get(i);
                if (another != this && another.selected) {
                    // Resetting the sibling's elapsed starts its reverse animation from the
                    // beginning.
                    another.elapsed = 0;
                    another.selected = false;
                }
            }
        }
    }

    /**
     * Only stores the flag; select and the draw method read it later.
     */
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    protected boolean a(float x, float y, int pointer) {
        if (selected) return false;
        // A selected item has already returned false. The local hit test is bounded by
        // currentFrame.e and currentFrame.f, with the edges excluded.
        boolean isInside = x > 0 && y > 0 && x < currentFrame.e && y < currentFrame.f;
        if (isInside) {
            SoundManager.playSound(SoundManager.buttonSound);
            select();
        }
        return isInside;
    }

    @Override
    protected boolean c(float x, float y, int pointer) {
        return false;
    }

    @Override
    protected boolean b(float x, float y, int pointer) {
        return false;
    }
}

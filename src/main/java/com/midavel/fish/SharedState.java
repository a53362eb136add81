/*
 * Global static holders for a texture atlas and a mute flag.
 */
package com.midavel.fish;

public final class SharedState {
    public static com.midavel.ag.graphics.g2d.TextureAtlas atlas;
    public static boolean muted;
}

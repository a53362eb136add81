// Stand-in for the game engine's file types (com.midavel.ag.k).
package com.midavel.ag;

public enum k {
    Classpath, Internal, Absolute
}

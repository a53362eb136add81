// Stand-in for the game engine's file types.
package com.midavel.ag;

public enum FileType {
    Classpath, Internal, Absolute
}

// Stand-in for the game engine's file access: a(path) a class path file, b(path) an internal file
// (on Android, an asset), d(path) an absolute file.
package com.midavel.ag;

public final class Files {
    public FileHandle a(String path) {
        return new FileHandle(path, k.Classpath);
    }

    public FileHandle a(String path, k type) {
        return new FileHandle(path, type);
    }

    public FileHandle b(String path) {
        return new FileHandle(path, k.Internal);
    }

    public FileHandle d(String path) {
        return new FileHandle(path, k.Absolute);
    }
}

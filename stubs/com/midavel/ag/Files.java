// Stand-in for the game engine's file access: a(path) a class path file, b(path) an internal file
// (on Android, an asset), d(path) an absolute file.
package com.midavel.ag;

public final class Files {
    public FileHandle a(String path) {
        return new FileHandle(path, FileType.Classpath);
    }

    public FileHandle a(String path, FileType type) {
        return new FileHandle(path, type);
    }

    public FileHandle b(String path) {
        return new FileHandle(path, FileType.Internal);
    }

    public FileHandle d(String path) {
        return new FileHandle(path, FileType.Absolute);
    }
}

// Stand-in for the game engine's file handle: f() reads the whole text, g() writes the file.
package com.midavel.ag;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class FileHandle {
    public final String path;
    final FileType type;

    FileHandle(String path, FileType type) {
        this.path = path;
        this.type = type;
    }

    public InputStream read() throws IOException {
        switch (type) {
            case Classpath:
                InputStream in = FileHandle.class.getClassLoader().getResourceAsStream(path);
                if (in == null) throw new FileNotFoundException(path);
                return in;
            case Internal:
                return l.a.getAssets().open(path);
            default:
                return new FileInputStream(path);
        }
    }

    public boolean exists() {
        try (InputStream in = read()) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The file of that name in the same folder. */
    public FileHandle sibling(String name) {
        int slash = path.lastIndexOf('/');
        return new FileHandle(path.substring(0, slash + 1) + name, type);
    }

    /** The whole text. */
    public String f() {
        try (InputStream in = read()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException("cannot read " + path, e);
        }
    }

    /** Writes the file, from its start. */
    public OutputStream g() {
        if (type != FileType.Absolute) throw new IllegalStateException("cannot write " + type + " file " + path);
        try {
            return new FileOutputStream(path);
        } catch (IOException e) {
            throw new RuntimeException("cannot write " + path, e);
        }
    }
}

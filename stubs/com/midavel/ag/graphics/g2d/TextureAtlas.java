// Stand-in for the game engine's texture atlas. It reads our own pack format: the page image's
// name on the first line, then one line a region, "name index x y width height" (index -1 for a
// single region).
package com.midavel.ag.graphics.g2d;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.midavel.ag.FileHandle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class TextureAtlas {
    final List<p> regions = new ArrayList<>();

    public TextureAtlas(FileHandle packFile) {
        String[] lines = packFile.f().trim().split("\n");
        Bitmap page;
        try (InputStream in = packFile.sibling(lines[0].trim()).read()) {
            page = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new RuntimeException("cannot read the atlas page " + lines[0], e);
        }
        for (int i = 1; i < lines.length; i++) {
            String[] f = lines[i].trim().split(" ");
            p region = new p(page, Integer.parseInt(f[1]), Integer.parseInt(f[2]), Integer.parseInt(f[3]),
                    Integer.parseInt(f[4]), Integer.parseInt(f[5]));
            region.name = f[0];
            regions.add(region);
        }
    }

    /** The region of that name; the first frame of a frame list. */
    public p findRegion(String name) {
        for (p region : regions) if (region.name.equals(name)) return region;
        throw new IllegalArgumentException("no region " + name + " in the atlas");
    }

    /** The frames of that name, in index order. */
    public List<p> findRegions(String name) {
        List<p> frames = new ArrayList<>();
        for (p region : regions) if (region.name.equals(name)) frames.add(region);
        frames.sort((x, y) -> Integer.compare(x.a, y.a));
        if (frames.isEmpty()) throw new IllegalArgumentException("no frames " + name + " in the atlas");
        return frames;
    }
}

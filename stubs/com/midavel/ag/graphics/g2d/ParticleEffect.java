// Stand-in for the game engine's particle effect. Its settings file holds lines "key value [value]":
// image (an atlas region), rate (particles a second), life (seconds), speed (min max, units a
// second) and angle (min max, degrees, counter-clockwise).
package com.midavel.ag.graphics.g2d;

import com.midavel.ag.FileHandle;
import com.midavel.ag.math.b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ParticleEffect {
    final Map<String, String[]> settings = new HashMap<>();
    final List<float[]> particles = new ArrayList<>(); // x, y, speed x, speed y, age
    p image;
    boolean running;
    float x, y, toEmit;

    /** Loads the settings. */
    public void a(FileHandle file) {
        for (String line : file.f().trim().split("\n")) {
            String[] parts = line.trim().split(" ");
            settings.put(parts[0], parts);
        }
    }

    /** Takes its image from the atlas. */
    public void a(TextureAtlas atlas) {
        image = atlas.findRegion(settings.get("image")[1]);
    }

    public void a() {
        running = true;
    }

    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Moves, emits and draws the particles. */
    public void a(m batch, float delta) {
        float life = number("life", 1);
        for (int i = particles.size() - 1; i >= 0; i--) {
            float[] particle = particles.get(i);
            particle[4] += delta;
            if (particle[4] >= life) {
                particles.remove(i);
                continue;
            }
            particle[0] += particle[2] * delta;
            particle[1] += particle[3] * delta;
        }
        if (running) {
            toEmit += number("rate", 1) * delta;
            for (; toEmit >= 1; toEmit--) {
                float speed = b.a(number("speed", 1), number("speed", 2));
                double angle = Math.toRadians(b.a(number("angle", 1), number("angle", 2)));
                particles.add(new float[] {x, y, speed * (float) Math.cos(angle), speed * (float) Math.sin(angle), 0});
            }
        }
        for (float[] particle : particles) {
            batch.a(1, 1, 1, 1 - particle[4] / life);
            batch.a(image, particle[0] - image.e * 0.5f, particle[1] - image.f * 0.5f);
        }
        batch.a(1, 1, 1, 1);
    }

    private float number(String key, int index) {
        return Float.parseFloat(settings.get(key)[index]);
    }
}

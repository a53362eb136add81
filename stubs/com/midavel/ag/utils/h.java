// Stand-in for the game engine's object pool (com.midavel.ag.utils.h): c() hands out a free object,
// or a new one from the subclass's a(); a(object) takes one back, keeping at most max free ones.
package com.midavel.ag.utils;

import java.util.ArrayList;

public abstract class h {
    final ArrayList<Object> free;
    final int max;

    public h(int initialCapacity, int max) {
        free = new ArrayList<>(initialCapacity);
        this.max = max;
    }

    protected abstract Object a();

    public Object c() {
        return free.isEmpty() ? a() : free.remove(free.size() - 1);
    }

    public void a(Object object) {
        if (free.size() < max) free.add(object);
    }
}

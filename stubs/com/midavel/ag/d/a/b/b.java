// Stand-in for the game engine's click listener (com.midavel.ag.d.a.b.b): a() runs on a click.
package com.midavel.ag.d.a.b;

public interface b {
    void a();
}

// Stand-in for the game engine's globals (com.midavel.ag.l): a the running application, b its
// graphics, c its audio, e its files. The application sets them when it starts.
package com.midavel.ag;

public final class l {
    public static AndroidApplication a;
    public static Frame b;
    public static Audio c;
    public static Files e;
}

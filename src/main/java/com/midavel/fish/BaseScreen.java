/*
 * Shared base for the game's screens. The constructor keeps the Game, casts com.midavel.ag.l.a to
 * GameActivity and copies its tracker. c() reloads bestScore and totalScore from game.prefs.a, and
 * both c() and b() recompute the two promo flags, which subclasses read after calling super.
 */
package com.midavel.fish;

public abstract class BaseScreen extends com.midavel.ag.Screen {
    public com.google.android.apps.analytics.GoogleAnalyticsTracker  tracker    ;
    public Game            game       ;
    public GameActivity    activity   ;
    public boolean         promoEnabled;
    public boolean promoPending;

    public int bestScore;
    public int totalScore;

    public BaseScreen(Game game) {
        super(game);
        this.game = game;
        // The cast needs com.midavel.ag.l.a to hold a GameActivity; any other object throws
        // ClassCastException here.
        activity = (GameActivity) com.midavel.ag.l.a;
        tracker = activity.tracker;
    }

    @Override
    public void c() {
        super.c();
        bestScore = game.prefs.a("KEY_BEST_SCORE");
        totalScore = game.prefs.a("KEY_TOTAL_SCORE");
        // Both promo flags start true only when c.d.a returns false for "com.midavel.bugs". They
        // are recomputed on c() and b().
        promoEnabled = !com.midavel.ag.c.d.a("com.midavel.bugs");
        promoPending = promoEnabled;
    }
    
    @Override
    public void b() {
        super.b();
        promoEnabled = !com.midavel.ag.c.d.a("com.midavel.bugs");
        promoPending = promoEnabled;
    }
    

    @Override
    public void e() {
        // When game.i() is menuScreen, game.j() is called. From gameScreen or any other screen,
        // menuScreen becomes the screen, so the last two branches act the same.
        if (game.i() == game.menuScreen) {
            game.j();
        } else if (game.i() == game.gameScreen) {
            game.setScreen(game.menuScreen);
        } else {
            game.setScreen(game.menuScreen);
        }
    }
}

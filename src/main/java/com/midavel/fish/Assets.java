/*
 * Loads all of the game's art from one texture atlas in a single call. load() uses reflection to
 * walk Assets' public fields and fills each one by looking up the field's own name. A List field
 * gets atlas.findRegions and a p field gets atlas.findRegion. The atlas itself is also kept in
 * SharedState.atlas. load() must run before any field is read, and Game.create calls it before it
 * builds any screen.
 */
package com.midavel.fish;

import com.midavel.ag.graphics.g2d.TextureAtlas;
import com.midavel.ag.graphics.g2d.p;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The game's art: each field is filled from the atlas region of its own name, a List field with the
 * region's frames in index order.
 */
public final class Assets {
    /**
     * The field names are the lookup keys, so renaming a field changes which region it receives. A
     * field whose type is neither exactly List nor p is skipped by load() and stays null.
     */
    public static List bad_fire, bad_pin, bad_scar, base, choose_blue, choose_easy, choose_hard,
            choose_red, choose_yellow, explosion, food, num, small_num, star, tutorial;
    public static List red_normal, red_powerup, red_die_weed, red_die_pin;
    public static List blue_normal, blue_powerup, blue_die_weed, blue_die_pin;
    public static List yellow_normal, yellow_powerup, yellow_die_weed, yellow_die_pin;

    public static p btn_play_up, btn_play_down, btn_tutorial_up, btn_tutorial_down, btn_scores_up,
            btn_scores_down, btn_more_up, btn_more_down, btn_prev_up, btn_prev_down, btn_next_up,
            btn_next_down, btn_retry_up, btn_retry_down, btn_menu_up, btn_menu_down, btn_submit_up,
            btn_submit_down, btn_unlock_up, btn_unlock_down, choose_play_up, choose_play_down,
            btn_sound_on, btn_sound_off;
    public static p intro_red, intro_install, intro_yellow_unlocked, intro_blue_unlocked;
    public static p red_eat_normal, red_eat_powerup, red_die_eaten, red_die_exploded;
    public static p blue_eat_normal, blue_eat_powerup, blue_die_eaten, blue_die_exploded;
    public static p yellow_eat_normal, yellow_eat_powerup, yellow_die_eaten, yellow_die_exploded;
    public static p bad_pin_eaten, bad_scar_eaten, bad_fire_eaten, bomber, mine;
    public static p cycle_bg, cycle_front, sunlight, bg_plant_1, bg_plant_2, bg_weed;
    public static p hud_star, ready, menu_title, over_title, best;

    public static void load() {
        // The atlas is built from the data/pack file handle and stored in SharedState.atlas before
        // any field is filled.
        TextureAtlas atlas = new TextureAtlas(com.midavel.ag.l.e.b("data/pack"));
        SharedState.atlas = atlas;
        try {
            // getFields returns only public fields. Every one here is static, which is why set can
            // take null as its target.
            for (Field field : Assets.class.getFields()) {
                if (field.getType() == List.class) field.set(null, atlas.findRegions(field.getName()));
                else if (field.getType() == p.class) field.set(null, atlas.findRegion(field.getName()));
            }
        } catch (IllegalAccessException e) {
            // The checked exception is wrapped in an unchecked one, so load() declares none.
            throw new IllegalStateException(e);
        }
    }
}

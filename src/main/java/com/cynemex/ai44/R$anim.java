/*
 * Holds integer identifiers for the program's animation and interpolator resources as compile-time
 * constants, one per name, for code to pass wherever an animation resource ID is expected. Each
 * value follows the Android resource ID layout 0xPPTTEEEE: the package byte 0x7F, the type byte
 * 0x01 shared by every field here, and a 16-bit entry index. The class has no state or behaviour
 * and cannot be instantiated, so it works as a flat lookup table read only through its static
 * fields.
 */
package com.cynemex.ai44;

/**
 * Every field is static final with a constant initializer, so Java copies the number into each
 * class that reads it at compile time. Changing a value here therefore has no effect on callers
 * already compiled against the old number until they are compiled again.
 */
public final class R$anim {
    /**
     * Entry indices start at zero and rise by one per field, in name order and with no gaps. So
     * abc_fade_in is 0x7F010000: package 0x7F, type 0x01, entry 0x0000.
     */
    public static final int abc_fade_in         = 0x7F010000;
    public static final int abc_fade_out        = 0x7F010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7F010002;
    public static final int abc_popup_enter     = 0x7F010003;
    public static final int abc_popup_exit      = 0x7F010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7F010005;
    public static final int abc_slide_in_bottom = 0x7F010006;
    public static final int abc_slide_in_top    = 0x7F010007;
    public static final int abc_slide_out_bottom = 0x7F010008;
    public static final int abc_slide_out_top   = 0x7F010009;
    public static final int abc_tooltip_enter   = 0x7F01000A;
    public static final int abc_tooltip_exit    = 0x7F01000B;
    /**
     * All name prefixes share one numbering. authsdk_anim_loading simply takes the next index,
     * 0x0C (12), after the last abc_ entry at 0x0B (11).
     */
    public static final int authsdk_anim_loading = 0x7F01000C;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7F01000D;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7F01000E;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7F01000F;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7F010010;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7F010011;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7F010012;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7F010013;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7F010014;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7F010015;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7F010016;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7F010017;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7F010018;
    public static final int bullet_bottom_dialog_enter = 0x7F010019;
    public static final int bullet_bottom_dialog_exit = 0x7F01001A;
    public static final int cj_pay_activity_add_in_animation = 0x7F01001B;
    public static final int cj_pay_activity_fade_in_animation = 0x7F01001C;
    public static final int cj_pay_activity_fade_out_animation = 0x7F01001D;
    public static final int cj_pay_activity_remove_out_animation = 0x7F01001E;
    /**
     * Names ending in interpolator sit in the same type 0x01 sequence as the rest, and the value
     * carries no separate marker that sets them apart.
     */
    public static final int cj_pay_expo_easeout_interpolator = 0x7F01001F;
    public static final int cj_pay_fragment_down_out_animation = 0x7F010020;
    public static final int cj_pay_fragment_up_in_animation = 0x7F010021;
    public static final int cj_pay_quadratic_easein_interpolator = 0x7F010022;
    public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7F010023;
    public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7F010024;
    public static final int cj_pay_slide_right_in = 0x7F010025;
    public static final int design_bottom_sheet_slide_in = 0x7F010026;
    public static final int design_bottom_sheet_slide_out = 0x7F010027;
    public static final int design_snackbar_in  = 0x7F010028;
    public static final int design_snackbar_out = 0x7F010029;
    public static final int ec_alpha_in         = 0x7F01002A;
    public static final int ec_alpha_out        = 0x7F01002B;
    public static final int ec_base_enter       = 0x7F01002C;
    public static final int ec_base_exit        = 0x7F01002D;
    public static final int ec_bottom_in        = 0x7F01002E;
    public static final int ec_bottom_out       = 0x7F01002F;
    public static final int ec_commerce_activity_in = 0x7F010030;
    public static final int ec_commerce_activity_out = 0x7F010031;
    public static final int ec_commerce_pre_out = 0x7F010032;
    public static final int ec_pop_bottom_in    = 0x7F010033;
    public static final int ec_pop_bottom_out   = 0x7F010034;
    public static final int ec_pop_slide_in     = 0x7F010035;
    public static final int ec_pop_slide_out    = 0x7F010036;
    public static final int ec_slide_in         = 0x7F010037;
    public static final int ec_slide_out        = 0x7F010038;
    public static final int ec_zoom_in          = 0x7F010039;
    public static final int ec_zoom_out         = 0x7F01003A;
    /**
     * Only the low 16 bits change from one field to the next. Here the entry is 0x3B (59), so the
     * full value is 0x7F010000 plus 59.
     */
    public static final int fragment_fast_out_extra_slow_in = 0x7F01003B;
    public static final int mtrl_bottom_sheet_slide_in = 0x7F01003C;
    public static final int mtrl_bottom_sheet_slide_out = 0x7F01003D;
    public static final int mtrl_card_lowers_interpolator = 0x7F01003E;
    public static final int ps_anim_album_dismiss = 0x7F01003F;
    public static final int ps_anim_album_show  = 0x7F010040;
    public static final int ps_anim_alpha_enter = 0x7F010041;
    public static final int ps_anim_alpha_exit  = 0x7F010042;
    public static final int ps_anim_anticipate_interpolator = 0x7F010043;
    public static final int ps_anim_down_out    = 0x7F010044;
    public static final int ps_anim_enter       = 0x7F010045;
    public static final int ps_anim_exit        = 0x7F010046;
    public static final int ps_anim_fade_in     = 0x7F010047;
    public static final int ps_anim_fade_out    = 0x7F010048;
    public static final int ps_anim_fall_enter  = 0x7F010049;
    public static final int ps_anim_layout_fall_enter = 0x7F01004A;
    public static final int ps_anim_modal_in    = 0x7F01004B;
    public static final int ps_anim_modal_out   = 0x7F01004C;
    public static final int ps_anim_overshoot_interpolator = 0x7F01004D;
    public static final int ps_anim_up_in       = 0x7F01004E;
    public static final int shopping_popup_fade_in = 0x7F01004F;
    public static final int shopping_popup_fade_out = 0x7F010050;
    public static final int slide_right_in      = 0x7F010051;
    /**
     * This is the last entry. Index 0x52 is 82, so the table holds 83 identifiers, running from
     * 0x7F010000 through 0x7F010052.
     */
    public static final int slide_up            = 0x7F010052;
    
    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * constants.
     */
    private R$anim() {}
}

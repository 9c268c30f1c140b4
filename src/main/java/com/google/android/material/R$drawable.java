/*
 * Holds drawable resource identifiers as named int constants, so code can pass a name such as
 * R$drawable.mtrl_ic_cancel to resource-loading calls instead of a raw number. The class has no
 * behaviour of its own. Each field is a compile-time constant that javac copies into every class
 * that reads it, and the private constructor stops instances from being made. Each value follows
 * the Android resource ID layout: the package is in the top byte, the resource type in the next
 * byte and the entry index in the low 16 bits. That is why every value here shares the 0x7f07
 * prefix.
 */
package com.google.android.material;

/**
 * Declared final and given only static fields, so it works purely as a namespace of numbers and
 * cannot be subclassed to add to or shadow them.
 */
public final class R$drawable {
    /**
     * Worked example of the ID layout: 0x7f0700a2 splits into package byte 0x7f, type byte 0x07
     * and entry 0x00a2, which is 162 in decimal. The field is static final and initialized with a
     * literal, so any class compiled against it holds 0x7f0700a2 directly. Changing this value
     * without recompiling those callers leaves them using the old number.
     */
    public static final int design_password_eye = 0x7f0700a2;
    public static final int material_ic_calendar_black_24dp = 0x7f070145;
    public static final int material_ic_edit_black_24dp = 0x7f070147;
    /**
     * The first eight fields are not in ascending order: this one, 0x7f07014f, follows 0x7f070147,
     * while the lines further down restart from 0x7f070006. Lookups go by field name, so
     * declaration order carries no meaning and new fields can go anywhere, but each value must
     * stay unique among the drawable constants.
     */
    public static final int mtrl_dropdown_arrow = 0x7f07014f;
    public static final int mtrl_ic_arrow_drop_down = 0x7f070150;
    public static final int mtrl_ic_cancel = 0x7f070152;
    public static final int mtrl_navigation_bar_item_background = 0x7f070154;
    public static final int navigation_empty_icon = 0x7f070158;
    /**
     * From here the values rise in steps of one from 0x7f070006 up to 0x7f07005b, so entry indices
     * 6 through 91 follow each other without gaps across these 86 fields.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_star_black_16dp = 0x7f070027;
    public static final int abc_ic_star_black_36dp = 0x7f070028;
    public static final int abc_ic_star_black_48dp = 0x7f070029;
    public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
    public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
    public static final int abc_ic_voice_search_api_material = 0x7f07002d;
    public static final int abc_item_background_holo_dark = 0x7f07002e;
    public static final int abc_item_background_holo_light = 0x7f07002f;
    public static final int abc_list_divider_material = 0x7f070030;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
    public static final int abc_list_focused_holo = 0x7f070032;
    public static final int abc_list_longpressed_holo = 0x7f070033;
    public static final int abc_list_pressed_holo_dark = 0x7f070034;
    public static final int abc_list_pressed_holo_light = 0x7f070035;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
    public static final int abc_list_selector_holo_dark = 0x7f07003a;
    public static final int abc_list_selector_holo_light = 0x7f07003b;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
    public static final int abc_ratingbar_indicator_material = 0x7f07003e;
    public static final int abc_ratingbar_material = 0x7f07003f;
    public static final int abc_ratingbar_small_material = 0x7f070040;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
    public static final int abc_seekbar_thumb_material = 0x7f070046;
    public static final int abc_seekbar_tick_mark_material = 0x7f070047;
    public static final int abc_seekbar_track_material = 0x7f070048;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
    public static final int abc_spinner_textfield_background_material = 0x7f07004a;
    public static final int abc_switch_thumb_material = 0x7f07004b;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
    public static final int abc_tab_indicator_material = 0x7f07004d;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
    public static final int abc_text_cursor_material = 0x7f07004f;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
    public static final int abc_textfield_search_material = 0x7f07005a;
    public static final int abc_vector_test = 0x7f07005b;
    /**
     * Numbering jumps here from 0x7f07005b to 0x7f070067, a step of 12 rather than 1. Code must
     * not derive one ID from another by adding offsets, since neighbouring fields need not hold
     * neighbouring values.
     */
    public static final int avd_hide_password = 0x7f070067;
    public static final int avd_show_password = 0x7f070068;
    public static final int btn_checkbox_checked_mtrl = 0x7f07007e;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07007f;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070080;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070081;
    public static final int btn_radio_off_mtrl = 0x7f070082;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070083;
    public static final int btn_radio_on_mtrl = 0x7f070084;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070085;
    public static final int design_fab_background = 0x7f07009f;
    /**
     * The design_ic_visibility pair at 0x7f0700a0 and 0x7f0700a1 sits just before
     * design_password_eye at 0x7f0700a2, which is declared at the top, and
     * design_snackbar_background continues at 0x7f0700a3. The top group therefore shares one
     * numbering with the rest of the class.
     */
    public static final int design_ic_visibility = 0x7f0700a0;
    public static final int design_ic_visibility_off = 0x7f0700a1;
    public static final int design_snackbar_background = 0x7f0700a3;
    public static final int ic_clock_black_24dp = 0x7f0700c1;
    public static final int ic_keyboard_black_24dp = 0x7f0700c2;
    public static final int ic_mtrl_checked_circle = 0x7f0700c4;
    public static final int ic_mtrl_chip_checked_black = 0x7f0700c5;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0700c6;
    public static final int ic_mtrl_chip_close_circle = 0x7f0700c7;
    /**
     * At 0x7f070144 this is the lowest of the material_ entries. The values 0x7f070145 and
     * 0x7f070147, declared near the top, fill the places around material_ic_clear_black_24dp at
     * 0x7f070146 and before the keyboard arrows starting at 0x7f070148.
     */
    public static final int material_cursor_drawable = 0x7f070144;
    public static final int material_ic_clear_black_24dp = 0x7f070146;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070148;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070149;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07014a;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07014b;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07014c;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07014d;
    public static final int mtrl_dialog_background = 0x7f07014e;
    public static final int mtrl_ic_arrow_drop_up = 0x7f070151;
    public static final int mtrl_ic_error = 0x7f070153;
    public static final int mtrl_popupmenu_background = 0x7f070155;
    public static final int mtrl_popupmenu_background_dark = 0x7f070156;
    public static final int mtrl_tabs_default_indicator = 0x7f070157;
    /**
     * The notification_ and notify_ fields run contiguously from 0x7f070159 to 0x7f070164, twelve
     * values in a row, directly after navigation_empty_icon at 0x7f070158 from the top group.
     */
    public static final int notification_action_background = 0x7f070159;
    public static final int notification_bg = 0x7f07015a;
    public static final int notification_bg_low = 0x7f07015b;
    public static final int notification_bg_low_normal = 0x7f07015c;
    public static final int notification_bg_low_pressed = 0x7f07015d;
    public static final int notification_bg_normal = 0x7f07015e;
    public static final int notification_bg_normal_pressed = 0x7f07015f;
    public static final int notification_icon_background = 0x7f070160;
    public static final int notification_template_icon_bg = 0x7f070161;
    public static final int notification_template_icon_low_bg = 0x7f070162;
    public static final int notification_tile_bg = 0x7f070163;
    public static final int notify_panel_notification_icon_bg = 0x7f070164;
    /**
     * The last three values run from 0x7f070269 to 0x7f07026b, the largest entry indices in the
     * class, 617 to 619 in decimal.
     */
    public static final int test_custom_background = 0x7f070269;
    public static final int tooltip_frame_dark = 0x7f07026a;
    public static final int tooltip_frame_light = 0x7f07026b;

    /**
     * Private and empty so no code outside the class can create an instance; every member is
     * static, so an instance would serve no purpose.
     */
    private R$drawable() {
    }
}

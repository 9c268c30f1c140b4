/*
 * Maps drawable resource names to the int IDs that Android resource-loading calls take, as
 * compile-time constants in one class that is never instantiated. Every value shares the high
 * bytes 0x7f07. The low 16 bits run from 0x0006 to 0x0283 with no gaps, one per field, in the
 * character order of the field names. Callers pass a field such as ic_launcher to a view or
 * context method that loads the drawable. Nothing here loads anything or keeps state, so no call
 * order matters. The fields are static final ints with constant initializers, so javac copies
 * their values into the code that reads them.
 */
package com.qualanex.gardanix;

/**
 * Holds only static final int fields and a private constructor, so it carries no state and makes
 * no instances; being final, it also can't be subclassed. Each field is a lookup key, not an
 * image: the int means something only when handed to a resource loader for this app's package. No
 * two fields share a value, because each entry takes the next number after the one before it.
 */
public final class R$drawable {
  /**
   * Value trace: 0x7f070006 is 0x7f07 × 65536 + 6, which is 2131165184 + 6 = 2131165190. The top
   * byte 0x7f keeps the sign bit clear, so every ID here is a positive int. None equals 0, which
   * Android resource APIs treat as no resource. These are constant variables, so code compiled
   * against an older copy keeps the old number until it is recompiled, and the fields can serve as
   * switch case labels.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f070006;
  public static final int abc_action_bar_item_background_material=0x7f070007;
  public static final int abc_btn_borderless_material=0x7f070008;
  /**
   * Names are ordered by character code, and a name that is a prefix of another comes first:
   * abc_btn_check_material gets 0x08 and abc_btn_check_material_anim gets 0x09. Underscore (0x5F)
   * sorts above the digits and below every lowercase letter. The low bits match the field's place
   * in that order, so an ID can't be worked out from a name alone; always read it from the field.
   */
  public static final int abc_btn_check_material=0x7f070009;
  public static final int abc_btn_check_material_anim=0x7f07000a;
  /**
   * Zero-padded suffixes keep character order equal to numeric order: _000 takes 0x0b and _015
   * takes 0x0c, and the radio, switch and scrubber frame pairs below follow the same pattern. The
   * unpadded loading and face-guide frame runs further down don't behave this way, and their IDs
   * jump as a result.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f07000b;
  public static final int abc_btn_check_to_on_mtrl_015=0x7f07000c;
  public static final int abc_btn_colored_material=0x7f07000d;
  public static final int abc_btn_default_mtrl_shape=0x7f07000e;
  public static final int abc_btn_radio_material=0x7f07000f;
  public static final int abc_btn_radio_material_anim=0x7f070010;
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f070011;
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f070012;
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070013;
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070014;
  public static final int abc_cab_background_internal_bg=0x7f070015;
  public static final int abc_cab_background_top_material=0x7f070016;
  public static final int abc_cab_background_top_mtrl_alpha=0x7f070017;
  public static final int abc_control_background_material=0x7f070018;
  public static final int abc_dialog_material_background=0x7f070019;
  public static final int abc_edit_text_material=0x7f07001a;
  public static final int abc_ic_ab_back_material=0x7f07001b;
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07001c;
  public static final int abc_ic_clear_material=0x7f07001d;
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f07001e;
  public static final int abc_ic_go_search_api_material=0x7f07001f;
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070020;
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070021;
  public static final int abc_ic_menu_overflow_material=0x7f070022;
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070023;
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070024;
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f070025;
  public static final int abc_ic_search_api_material=0x7f070026;
  public static final int abc_ic_star_black_16dp=0x7f070027;
  public static final int abc_ic_star_black_36dp=0x7f070028;
  public static final int abc_ic_star_black_48dp=0x7f070029;
  public static final int abc_ic_star_half_black_16dp=0x7f07002a;
  public static final int abc_ic_star_half_black_36dp=0x7f07002b;
  public static final int abc_ic_star_half_black_48dp=0x7f07002c;
  public static final int abc_ic_voice_search_api_material=0x7f07002d;
  public static final int abc_item_background_holo_dark=0x7f07002e;
  public static final int abc_item_background_holo_light=0x7f07002f;
  public static final int abc_list_divider_material=0x7f070030;
  public static final int abc_list_divider_mtrl_alpha=0x7f070031;
  public static final int abc_list_focused_holo=0x7f070032;
  public static final int abc_list_longpressed_holo=0x7f070033;
  public static final int abc_list_pressed_holo_dark=0x7f070034;
  public static final int abc_list_pressed_holo_light=0x7f070035;
  public static final int abc_list_selector_background_transition_holo_dark=0x7f070036;
  public static final int abc_list_selector_background_transition_holo_light=0x7f070037;
  public static final int abc_list_selector_disabled_holo_dark=0x7f070038;
  public static final int abc_list_selector_disabled_holo_light=0x7f070039;
  public static final int abc_list_selector_holo_dark=0x7f07003a;
  public static final int abc_list_selector_holo_light=0x7f07003b;
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f07003c;
  public static final int abc_popup_background_mtrl_mult=0x7f07003d;
  public static final int abc_ratingbar_indicator_material=0x7f07003e;
  public static final int abc_ratingbar_material=0x7f07003f;
  public static final int abc_ratingbar_small_material=0x7f070040;
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f070041;
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f070042;
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f070043;
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f070044;
  public static final int abc_scrubber_track_mtrl_alpha=0x7f070045;
  public static final int abc_seekbar_thumb_material=0x7f070046;
  public static final int abc_seekbar_tick_mark_material=0x7f070047;
  public static final int abc_seekbar_track_material=0x7f070048;
  public static final int abc_spinner_mtrl_am_alpha=0x7f070049;
  public static final int abc_spinner_textfield_background_material=0x7f07004a;
  public static final int abc_switch_thumb_material=0x7f07004b;
  public static final int abc_switch_track_mtrl_alpha=0x7f07004c;
  public static final int abc_tab_indicator_material=0x7f07004d;
  public static final int abc_tab_indicator_mtrl_alpha=0x7f07004e;
  public static final int abc_text_cursor_material=0x7f07004f;
  public static final int abc_text_select_handle_left_mtrl_dark=0x7f070050;
  public static final int abc_text_select_handle_left_mtrl_light=0x7f070051;
  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f070052;
  public static final int abc_text_select_handle_middle_mtrl_light=0x7f070053;
  public static final int abc_text_select_handle_right_mtrl_dark=0x7f070054;
  public static final int abc_text_select_handle_right_mtrl_light=0x7f070055;
  public static final int abc_textfield_activated_mtrl_alpha=0x7f070056;
  public static final int abc_textfield_default_mtrl_alpha=0x7f070057;
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070058;
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f070059;
  public static final int abc_textfield_search_material=0x7f07005a;
  public static final int abc_vector_test=0x7f07005b;
  /**
   * The abc_ run ends at 0x5b, and app_ follows because its second letter 'p' sorts after 'b'.
   * arrow_ comes next ('r'), then the eight authsdk_ entries at 0x5f through 0x66 ('u'), then avd_
   * ('v'). This shows that the second and later characters decide order within one initial letter.
   */
  public static final int app_smartrefresh_common_header=0x7f07005c;
  public static final int arrow_titlebar_left_black=0x7f07005d;
  public static final int arrow_titlebar_left_white=0x7f07005e;
  public static final int authsdk_bg_loading_dialog=0x7f07005f;
  public static final int authsdk_checkbox_checked_bg=0x7f070060;
  public static final int authsdk_checkbox_uncheck_bg=0x7f070061;
  public static final int authsdk_dialog_login_btn_bg=0x7f070062;
  public static final int authsdk_dialog_shape_corner=0x7f070063;
  public static final int authsdk_load_dot_white=0x7f070064;
  public static final int authsdk_return_bg=0x7f070065;
  public static final int authsdk_waiting_icon=0x7f070066;
  public static final int avd_hide_password=0x7f070067;
  public static final int avd_show_password=0x7f070068;
  public static final int backround_liveroom_default_bg=0x7f070069;
  public static final int bg_app_theme_background_normal=0x7f07006a;
  public static final int bg_banner_notification_invite_fans=0x7f07006b;
  public static final int bg_banner_notification_invite_fans_avatar=0x7f07006c;
  public static final int bg_custom_toast=0x7f07006d;
  public static final int bg_gift_anim_tips_view_layout=0x7f07006e;
  public static final int bg_giftdialog_grades_list_background=0x7f07006f;
  public static final int bg_giftdialog_send_to_all_mics_normal=0x7f070070;
  public static final int bg_giftdialog_send_to_all_mics_selected=0x7f070071;
  public static final int bg_gradual_dot_background=0x7f070072;
  public static final int bg_shape_backround_item_user_info_badge_gridlist=0x7f070073;
  public static final int bg_shape_common_view_dialog=0x7f070074;
  public static final int bg_shape_debug_config_dialog=0x7f070075;
  public static final int bg_shape_layout_liveroom_topbar_announcement_gift=0x7f070076;
  public static final int bg_shape_layout_userinfo_onekey_enter_liveroom=0x7f070077;
  public static final int bg_shape_liveroom_game_rule_dialog=0x7f070078;
  public static final int bg_shape_private_chat_msg_mine=0x7f070079;
  public static final int bg_shape_private_chat_msg_other=0x7f07007a;
  public static final int bg_shape_realname_certification_failed_dialog=0x7f07007b;
  public static final int bg_user_info_card_avatar_background=0x7f07007c;
  public static final int bg_user_info_card_dialog_activity=0x7f07007d;
  /**
   * Within this group, btn_checkbox_checked_mtrl (0x7e) precedes
   * btn_checkbox_checked_to_unchecked_mtrl_animation (0x7f) because 'm' sorts below 't' at the
   * first differing character. The radio entries below pair up the same way: off (0x82) before
   * off_to_on (0x83), then on (0x84) before on_to_off (0x85).
   */
  public static final int btn_checkbox_checked_mtrl=0x7f07007e;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f07007f;
  public static final int btn_checkbox_unchecked_mtrl=0x7f070080;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f070081;
  public static final int btn_radio_off_mtrl=0x7f070082;
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f070083;
  public static final int btn_radio_on_mtrl=0x7f070084;
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f070085;
  public static final int btn_shape_backround_black_alpha_70=0x7f070086;
  public static final int btn_shape_backround_gray_alpha_15=0x7f070087;
  public static final int btn_shape_backround_gray_alpha_99=0x7f070088;
  public static final int btn_shape_backround_white=0x7f070089;
  public static final int btn_shape_login_by_phonenum=0x7f07008a;
  public static final int btn_shape_login_onepass=0x7f07008b;
  public static final int btn_shape_preset_page_enter_normal=0x7f07008c;
  public static final int btn_shape_preset_page_enter_selected=0x7f07008d;
  public static final int btn_shape_room_config_dialog_item_background=0x7f07008e;
  public static final int by_btn_rect_corners_solid_white=0x7f07008f;
  public static final int by_btn_round_corners_solid_red=0x7f070090;
  public static final int charge_tips_bg=0x7f070091;
  public static final int clip_layermask_progress=0x7f070092;
  /**
   * The twelve loading frames fill the unbroken run 0x93 to 0x9e, but not in frame order. _0 is
   * 0x93 and _1 is 0x94. _10 and _11 take 0x95 and 0x96, because "10" sorts before "2" character
   * by character. That leaves _2 at 0x97 and _9 at 0x9e. Adding an offset to common_loading4_0
   * therefore picks the wrong frame: 0x93 + 2 = 0x95 is _10, not _2. A frame sequence has to name
   * each field in turn.
   */
  public static final int common_loading4_0=0x7f070093;
  public static final int common_loading4_1=0x7f070094;
  public static final int common_loading4_10=0x7f070095;
  public static final int common_loading4_11=0x7f070096;
  public static final int common_loading4_2=0x7f070097;
  public static final int common_loading4_3=0x7f070098;
  public static final int common_loading4_4=0x7f070099;
  public static final int common_loading4_5=0x7f07009a;
  public static final int common_loading4_6=0x7f07009b;
  public static final int common_loading4_7=0x7f07009c;
  public static final int common_loading4_8=0x7f07009d;
  public static final int common_loading4_9=0x7f07009e;
  public static final int design_fab_background=0x7f07009f;
  public static final int design_ic_visibility=0x7f0700a0;
  public static final int design_ic_visibility_off=0x7f0700a1;
  public static final int design_password_eye=0x7f0700a2;
  public static final int design_snackbar_background=0x7f0700a3;
  /**
   * coin0 (0xa4) and coin1 (0xa5) come before every coin_action entry, because the digits '0' and
   * '1' sort below '_'. The eight action frames then take 0xa6 through 0xad in numeric order.
   * Their suffixes are single digits, so character order and number order agree.
   */
  public static final int emoji_anim_frame_coin0=0x7f0700a4;
  public static final int emoji_anim_frame_coin1=0x7f0700a5;
  public static final int emoji_anim_frame_coin_action1=0x7f0700a6;
  public static final int emoji_anim_frame_coin_action2=0x7f0700a7;
  public static final int emoji_anim_frame_coin_action3=0x7f0700a8;
  public static final int emoji_anim_frame_coin_action4=0x7f0700a9;
  public static final int emoji_anim_frame_coin_action5=0x7f0700aa;
  public static final int emoji_anim_frame_coin_action6=0x7f0700ab;
  public static final int emoji_anim_frame_coin_action7=0x7f0700ac;
  public static final int emoji_anim_frame_coin_action8=0x7f0700ad;
  /**
   * The three finger_guessing entries take 0xae, 0xaf and 0xb0 in the order cloth, shears, stone.
   * "c" sorts first, and "sh" precedes "st" at the second character.
   */
  public static final int emoji_anim_frame_finger_guessing_cloth=0x7f0700ae;
  public static final int emoji_anim_frame_finger_guessing_shears=0x7f0700af;
  public static final int emoji_anim_frame_finger_guessing_stone=0x7f0700b0;
  /**
   * With single-digit suffixes, turntable1 through turntable8 sit at 0xb1 through 0xb8 in numeric
   * order. turntable_action1 follows at 0xb9, since '_' sorts above '8'. The four action frames
   * end at 0xbc.
   */
  public static final int emoji_anim_frame_turntable1=0x7f0700b1;
  public static final int emoji_anim_frame_turntable2=0x7f0700b2;
  public static final int emoji_anim_frame_turntable3=0x7f0700b3;
  public static final int emoji_anim_frame_turntable4=0x7f0700b4;
  public static final int emoji_anim_frame_turntable5=0x7f0700b5;
  public static final int emoji_anim_frame_turntable6=0x7f0700b6;
  public static final int emoji_anim_frame_turntable7=0x7f0700b7;
  public static final int emoji_anim_frame_turntable8=0x7f0700b8;
  public static final int emoji_anim_frame_turntable_action1=0x7f0700b9;
  public static final int emoji_anim_frame_turntable_action2=0x7f0700ba;
  public static final int emoji_anim_frame_turntable_action3=0x7f0700bb;
  public static final int emoji_anim_frame_turntable_action4=0x7f0700bc;
  public static final int hybrid_btn_loading_failure=0x7f0700bd;
  public static final int hybrid_loading_green_big=0x7f0700be;
  public static final int hybrid_progress_loading=0x7f0700bf;
  public static final int hybrid_scrollbar_thumb_vertical=0x7f0700c0;
  public static final int ic_clock_black_24dp=0x7f0700c1;
  public static final int ic_keyboard_black_24dp=0x7f0700c2;
  /**
   * ic_launcher's low bits are 0xc3, which is 195, so the full value is 2131165184 + 195 =
   * 2131165379. Comparing against this int, rather than copying the number, keeps a caller correct
   * if the table's order changes.
   */
  public static final int ic_launcher=0x7f0700c3;
  public static final int ic_mtrl_checked_circle=0x7f0700c4;
  public static final int ic_mtrl_chip_checked_black=0x7f0700c5;
  public static final int ic_mtrl_chip_checked_circle=0x7f0700c6;
  public static final int ic_mtrl_chip_close_circle=0x7f0700c7;
  public static final int ic_pay_huabei=0x7f0700c8;
  public static final int ic_pay_installment=0x7f0700c9;
  public static final int ic_pay_weixin=0x7f0700ca;
  public static final int ic_pay_zhifubao=0x7f0700cb;
  public static final int icon_app_logo=0x7f0700cc;
  public static final int icon_app_logo_small=0x7f0700cd;
  public static final int icon_arrow_up_white=0x7f0700ce;
  public static final int icon_arrow_white_right=0x7f0700cf;
  public static final int icon_back_white=0x7f0700d0;
  public static final int icon_back_white_shadow=0x7f0700d1;
  public static final int icon_banner_indicator_normal=0x7f0700d2;
  public static final int icon_banner_indicator_selected=0x7f0700d3;
  /**
   * Three-digit padding keeps these loading frames in numeric order. Skipped numbers in the names
   * leave no holes in the IDs: _003 is 0xd4, _004 0xd5, _008 0xd6, and so on up to _049 at 0xdd.
   * _failed (0xde) and _normal (0xdf) come last because letters sort above digits.
   */
  public static final int icon_baoyin_loading_003=0x7f0700d4;
  public static final int icon_baoyin_loading_004=0x7f0700d5;
  public static final int icon_baoyin_loading_008=0x7f0700d6;
  public static final int icon_baoyin_loading_009=0x7f0700d7;
  public static final int icon_baoyin_loading_011=0x7f0700d8;
  public static final int icon_baoyin_loading_015=0x7f0700d9;
  public static final int icon_baoyin_loading_019=0x7f0700da;
  public static final int icon_baoyin_loading_020=0x7f0700db;
  public static final int icon_baoyin_loading_024=0x7f0700dc;
  public static final int icon_baoyin_loading_049=0x7f0700dd;
  public static final int icon_baoyin_loading_failed=0x7f0700de;
  public static final int icon_baoyin_loading_normal=0x7f0700df;
  public static final int icon_chat_message=0x7f0700e0;
  public static final int icon_close_black=0x7f0700e1;
  public static final int icon_close_gray=0x7f0700e2;
  public static final int icon_close_white=0x7f0700e3;
  public static final int icon_close_white_circle=0x7f0700e4;
  public static final int icon_closed=0x7f0700e5;
  public static final int icon_collect_cliecked=0x7f0700e6;
  public static final int icon_collect_normal=0x7f0700e7;
  public static final int icon_continuous_text=0x7f0700e8;
  public static final int icon_convene_fans_hint=0x7f0700e9;
  public static final int icon_copy=0x7f0700ea;
  public static final int icon_custom_service=0x7f0700eb;
  public static final int icon_decorate=0x7f0700ec;
  public static final int icon_default_avatar=0x7f0700ed;
  public static final int icon_double_people=0x7f0700ee;
  public static final int icon_emoji=0x7f0700ef;
  public static final int icon_female_normal=0x7f0700f0;
  public static final int icon_female_selected=0x7f0700f1;
  public static final int icon_fllow_me_fllowed=0x7f0700f2;
  public static final int icon_fllow_me_normal=0x7f0700f3;
  public static final int icon_frame_emoji_coin=0x7f0700f4;
  public static final int icon_frame_emoji_finger_guessing=0x7f0700f5;
  public static final int icon_frame_emoji_turntable=0x7f0700f6;
  public static final int icon_gift=0x7f0700f7;
  public static final int icon_gift_whiteblack=0x7f0700f8;
  public static final int icon_go_to_see=0x7f0700f9;
  public static final int icon_home=0x7f0700fa;
  /**
   * In each tab pair, the _checked name sorts before _normal ('c' below 'n'), so the checked icon
   * always takes the lower of two adjacent IDs. home is 0xfb/0xfc, mine is 0xfd/0xfe, and msg is
   * 0xff/0x100. The step from 0xff to 0x100 only carries within the low 16 bits and leaves the
   * 0x7f07 prefix unchanged.
   */
  public static final int icon_home_tab_home_checked=0x7f0700fb;
  public static final int icon_home_tab_home_normal=0x7f0700fc;
  public static final int icon_home_tab_mine_checked=0x7f0700fd;
  public static final int icon_home_tab_mine_normal=0x7f0700fe;
  public static final int icon_home_tab_msg_checked=0x7f0700ff;
  public static final int icon_home_tab_msg_normal=0x7f070100;
  public static final int icon_income=0x7f070101;
  public static final int icon_invite=0x7f070102;
  public static final int icon_level=0x7f070103;
  public static final int icon_like_blue=0x7f070104;
  public static final int icon_like_pink=0x7f070105;
  public static final int icon_list_default_holder=0x7f070106;
  /**
   * These four pairs sort by their last word, so disable (0x107) precedes enable (0x108) and
   * offline (0x109) precedes online (0x10a). Code that treats the two states as lower and higher
   * IDs relies on this spelling, not on any meaning in the numbers.
   */
  public static final int icon_livemic_manage_disable=0x7f070107;
  public static final int icon_livemic_manage_enable=0x7f070108;
  public static final int icon_livemic_offline=0x7f070109;
  public static final int icon_livemic_online=0x7f07010a;
  public static final int icon_liveroom_seat_empty=0x7f07010b;
  public static final int icon_liveroom_seat_lock=0x7f07010c;
  public static final int icon_living=0x7f07010d;
  public static final int icon_loading_empty_data=0x7f07010e;
  public static final int icon_loading_failure=0x7f07010f;
  public static final int icon_loading_reload=0x7f070110;
  public static final int icon_login_btn_go_right=0x7f070111;
  public static final int icon_mail=0x7f070112;
  public static final int icon_male_normal=0x7f070113;
  public static final int icon_male_selected=0x7f070114;
  public static final int icon_manage_menu_clear=0x7f070115;
  public static final int icon_manage_menu_detail=0x7f070116;
  public static final int icon_manage_menu_exit=0x7f070117;
  public static final int icon_manage_menu_lock=0x7f070118;
  public static final int icon_manage_menu_magic=0x7f070119;
  public static final int icon_manage_menu_mic=0x7f07011a;
  public static final int icon_manage_menu_seat=0x7f07011b;
  public static final int icon_manage_menu_settings=0x7f07011c;
  public static final int icon_manage_menu_tipoff=0x7f07011d;
  public static final int icon_manage_menu_voice=0x7f07011e;
  public static final int icon_menu_white=0x7f07011f;
  public static final int icon_menu_white_point_shadow=0x7f070120;
  public static final int icon_message=0x7f070121;
  public static final int icon_mic_seat_default=0x7f070122;
  public static final int icon_micphone_black=0x7f070123;
  public static final int icon_micphone_white=0x7f070124;
  public static final int icon_modify_background_config_add=0x7f070125;
  public static final int icon_more=0x7f070126;
  public static final int icon_normal_checked=0x7f070127;
  public static final int icon_normal_unchecked=0x7f070128;
  public static final int icon_path=0x7f070129;
  public static final int icon_picture_white=0x7f07012a;
  public static final int icon_rainbow_coin=0x7f07012b;
  public static final int icon_reddot_badge=0x7f07012c;
  public static final int icon_room_background_thumbnail_loading_placeholder=0x7f07012d;
  public static final int icon_search_white=0x7f07012e;
  public static final int icon_seat_gray=0x7f07012f;
  public static final int icon_seat_purple=0x7f070130;
  public static final int icon_settings=0x7f070131;
  public static final int icon_sex_female=0x7f070132;
  public static final int icon_sex_male=0x7f070133;
  public static final int icon_silent=0x7f070134;
  public static final int icon_small_checked=0x7f070135;
  public static final int icon_small_unchecked=0x7f070136;
  public static final int icon_talkbox=0x7f070137;
  public static final int icon_teenager_model_dialog=0x7f070138;
  public static final int icon_titlebar_finish_white_style_normal=0x7f070139;
  public static final int icon_titlebar_finish_white_style_pressed=0x7f07013a;
  public static final int icon_titlebar_share_black_normal=0x7f07013b;
  public static final int icon_to_online_mic=0x7f07013c;
  public static final int icon_user_avatar_default_holder_rect=0x7f07013d;
  public static final int icon_user_avatar_default_holder_round=0x7f07013e;
  public static final int icon_user_info=0x7f07013f;
  public static final int icon_wallet=0x7f070140;
  public static final int icon_warning=0x7f070141;
  public static final int icon_wifi_white=0x7f070142;
  public static final int icon_write_invite_code=0x7f070143;
  /**
   * Every material_ name sorts before every mtrl_ name, because 'a' is below 't' at the second
   * letter. That gives ten material_ IDs at 0x144 through 0x14d, followed by the mtrl_ run from
   * 0x14e to 0x157.
   */
  public static final int material_cursor_drawable=0x7f070144;
  public static final int material_ic_calendar_black_24dp=0x7f070145;
  public static final int material_ic_clear_black_24dp=0x7f070146;
  public static final int material_ic_edit_black_24dp=0x7f070147;
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f070148;
  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f070149;
  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f07014a;
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f07014b;
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f07014c;
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f07014d;
  public static final int mtrl_dialog_background=0x7f07014e;
  public static final int mtrl_dropdown_arrow=0x7f07014f;
  public static final int mtrl_ic_arrow_drop_down=0x7f070150;
  public static final int mtrl_ic_arrow_drop_up=0x7f070151;
  public static final int mtrl_ic_cancel=0x7f070152;
  public static final int mtrl_ic_error=0x7f070153;
  public static final int mtrl_navigation_bar_item_background=0x7f070154;
  public static final int mtrl_popupmenu_background=0x7f070155;
  public static final int mtrl_popupmenu_background_dark=0x7f070156;
  public static final int mtrl_tabs_default_indicator=0x7f070157;
  public static final int navigation_empty_icon=0x7f070158;
  public static final int notification_action_background=0x7f070159;
  /**
   * notification_bg (0x15a) is a prefix of the names after it, so it comes first. Then _low
   * (0x15b), _low_normal, _low_pressed, _normal and _normal_pressed (0x15f) follow in character
   * order. A shorter name always precedes its own extensions here.
   */
  public static final int notification_bg=0x7f07015a;
  public static final int notification_bg_low=0x7f07015b;
  public static final int notification_bg_low_normal=0x7f07015c;
  public static final int notification_bg_low_pressed=0x7f07015d;
  public static final int notification_bg_normal=0x7f07015e;
  public static final int notification_bg_normal_pressed=0x7f07015f;
  public static final int notification_icon_background=0x7f070160;
  public static final int notification_template_icon_bg=0x7f070161;
  public static final int notification_template_icon_low_bg=0x7f070162;
  public static final int notification_tile_bg=0x7f070163;
  public static final int notify_panel_notification_icon_bg=0x7f070164;
  public static final int permission_shape_wait_background=0x7f070165;
  /**
   * The picture_ entries form one contiguous run from 0x166 to 0x1b5: 0x1b5 − 0x166 + 1 = 80
   * fields. Lookups by index within the run match these names only as long as this exact set and
   * spelling holds.
   */
  public static final int picture_album_bg=0x7f070166;
  public static final int picture_anim_progress=0x7f070167;
  public static final int picture_audio_placeholder=0x7f070168;
  public static final int picture_btn_bottom_selector=0x7f070169;
  public static final int picture_btn_left_bottom_selector=0x7f07016a;
  public static final int picture_btn_left_false=0x7f07016b;
  public static final int picture_btn_left_true=0x7f07016c;
  public static final int picture_btn_music_shape=0x7f07016d;
  public static final int picture_btn_right_bottom_selector=0x7f07016e;
  public static final int picture_btn_right_false=0x7f07016f;
  public static final int picture_btn_right_true=0x7f070170;
  public static final int picture_check_green=0x7f070171;
  public static final int picture_checkbox_num_selector=0x7f070172;
  public static final int picture_checkbox_selector=0x7f070173;
  public static final int picture_dialog_custom_bg=0x7f070174;
  public static final int picture_dialog_shadow=0x7f070175;
  public static final int picture_gif_tag=0x7f070176;
  public static final int picture_ic_camera=0x7f070177;
  public static final int picture_ic_flash_auto=0x7f070178;
  public static final int picture_ic_flash_off=0x7f070179;
  public static final int picture_ic_flash_on=0x7f07017a;
  public static final int picture_icon_arrow_down=0x7f07017b;
  public static final int picture_icon_arrow_up=0x7f07017c;
  public static final int picture_icon_audio=0x7f07017d;
  public static final int picture_icon_audio_bg=0x7f07017e;
  public static final int picture_icon_back=0x7f07017f;
  public static final int picture_icon_back_arrow=0x7f070180;
  public static final int picture_icon_black_delete=0x7f070181;
  public static final int picture_icon_blue_org_normal=0x7f070182;
  public static final int picture_icon_camera=0x7f070183;
  public static final int picture_icon_check=0x7f070184;
  public static final int picture_icon_checked=0x7f070185;
  public static final int picture_icon_close=0x7f070186;
  public static final int picture_icon_data_error=0x7f070187;
  public static final int picture_icon_def=0x7f070188;
  public static final int picture_icon_def_qq=0x7f070189;
  public static final int picture_icon_delete=0x7f07018a;
  public static final int picture_icon_delete_photo=0x7f07018b;
  public static final int picture_icon_grey_org_normal=0x7f07018c;
  public static final int picture_icon_more=0x7f07018d;
  public static final int picture_icon_no_data=0x7f07018e;
  public static final int picture_icon_orange_arrow_down=0x7f07018f;
  public static final int picture_icon_orange_arrow_up=0x7f070190;
  public static final int picture_icon_org_normal=0x7f070191;
  public static final int picture_icon_org_selected=0x7f070192;
  public static final int picture_icon_placeholder=0x7f070193;
  public static final int picture_icon_progress=0x7f070194;
  public static final int picture_icon_sel=0x7f070195;
  public static final int picture_icon_sel_qq=0x7f070196;
  public static final int picture_icon_shadow_bg=0x7f070197;
  public static final int picture_icon_video=0x7f070198;
  public static final int picture_icon_video_play=0x7f070199;
  public static final int picture_icon_warning=0x7f07019a;
  public static final int picture_icon_wechat_check=0x7f07019b;
  public static final int picture_icon_wechat_down=0x7f07019c;
  public static final int picture_icon_wechat_up=0x7f07019d;
  public static final int picture_image_placeholder=0x7f07019e;
  public static final int picture_item_select_bg=0x7f07019f;
  public static final int picture_layer_progress=0x7f0701a0;
  public static final int picture_num_oval=0x7f0701a1;
  public static final int picture_num_oval_blue=0x7f0701a2;
  public static final int picture_num_oval_blue_def=0x7f0701a3;
  public static final int picture_orange_oval=0x7f0701a4;
  public static final int picture_original_blue_checkbox=0x7f0701a5;
  public static final int picture_original_checkbox=0x7f0701a6;
  public static final int picture_original_wechat_checkbox=0x7f0701a7;
  public static final int picture_original_wechat_normal=0x7f0701a8;
  public static final int picture_original_wechat_selected=0x7f0701a9;
  public static final int picture_preview_gallery_border_bg=0x7f0701aa;
  public static final int picture_sb_thumb=0x7f0701ab;
  public static final int picture_seek_bar_thumb_normal=0x7f0701ac;
  public static final int picture_seek_bar_thumb_pressed=0x7f0701ad;
  public static final int picture_send_button_bg=0x7f0701ae;
  public static final int picture_send_button_default_bg=0x7f0701af;
  public static final int picture_view_normal=0x7f0701b0;
  public static final int picture_view_press=0x7f0701b1;
  public static final int picture_wechat_num_oval_normal=0x7f0701b2;
  public static final int picture_wechat_num_oval_selected=0x7f0701b3;
  public static final int picture_wechat_num_selector=0x7f0701b4;
  public static final int picture_wechat_select_cb=0x7f0701b5;
  public static final int progress_custom_bg=0x7f0701b6;
  public static final int progressbar_animation=0x7f0701b7;
  /**
   * rp_ sorts before rpsdk_ because '_' (0x5F) is below 's' (0x73) at the third character. So
   * every rp_ entry, from 0x1b8 to 0x21b, precedes rpsdk_face_win_bg at 0x21c.
   */
  public static final int rp_alrealidentity_face_biometrics_dialog_shape=0x7f0701b8;
  public static final int rp_backcardhk=0x7f0701b9;
  public static final int rp_backcardpic=0x7f0701ba;
  public static final int rp_backward=0x7f0701bb;
  public static final int rp_bg_btn_click=0x7f0701bc;
  public static final int rp_bg_rect_gray=0x7f0701bd;
  public static final int rp_bg_rect_white=0x7f0701be;
  public static final int rp_biometrics_pop_close=0x7f0701bf;
  public static final int rp_btn_background=0x7f0701c0;
  public static final int rp_face_biometrics_dialog_shape=0x7f0701c1;
  public static final int rp_face_border_white=0x7f0701c2;
  public static final int rp_face_button_corner=0x7f0701c3;
  public static final int rp_face_confirm_shape_corner=0x7f0701c4;
  public static final int rp_face_detect_human_type=0x7f0701c5;
  public static final int rp_face_guide_anim=0x7f0701c6;
  /**
   * blink1 is 0x1c7, then blink10 is 0x1c8 because "10" sorts before "2". blink2 through blink9
   * follow at 0x1c9 to 0x1d0, and blink_anim closes the run at 0x1d1, since '_' sorts above every
   * digit. A loop over 0x1c7 + n therefore doesn't visit frames 1 to 10 in numeric order.
   */
  public static final int rp_face_guide_blink1=0x7f0701c7;
  public static final int rp_face_guide_blink10=0x7f0701c8;
  public static final int rp_face_guide_blink2=0x7f0701c9;
  public static final int rp_face_guide_blink3=0x7f0701ca;
  public static final int rp_face_guide_blink4=0x7f0701cb;
  public static final int rp_face_guide_blink5=0x7f0701cc;
  public static final int rp_face_guide_blink6=0x7f0701cd;
  public static final int rp_face_guide_blink7=0x7f0701ce;
  public static final int rp_face_guide_blink8=0x7f0701cf;
  public static final int rp_face_guide_blink9=0x7f0701d0;
  public static final int rp_face_guide_blink_anim=0x7f0701d1;
  /**
   * mouth1 is 0x1d2, and mouth10 to mouth13 take 0x1d3 to 0x1d6 before mouth2 appears at 0x1d7.
   * mouth9 lands at 0x1de and mouth_anim at 0x1df. So the frame number and the ID offset from
   * mouth1 differ for every frame from 2 to 13.
   */
  public static final int rp_face_guide_mouth1=0x7f0701d2;
  public static final int rp_face_guide_mouth10=0x7f0701d3;
  public static final int rp_face_guide_mouth11=0x7f0701d4;
  public static final int rp_face_guide_mouth12=0x7f0701d5;
  public static final int rp_face_guide_mouth13=0x7f0701d6;
  public static final int rp_face_guide_mouth2=0x7f0701d7;
  public static final int rp_face_guide_mouth3=0x7f0701d8;
  public static final int rp_face_guide_mouth4=0x7f0701d9;
  public static final int rp_face_guide_mouth5=0x7f0701da;
  public static final int rp_face_guide_mouth6=0x7f0701db;
  public static final int rp_face_guide_mouth7=0x7f0701dc;
  public static final int rp_face_guide_mouth8=0x7f0701dd;
  public static final int rp_face_guide_mouth9=0x7f0701de;
  public static final int rp_face_guide_mouth_anim=0x7f0701df;
  /**
   * pitch has the same shape as mouth: pitch1 is 0x1e0, pitch10 to pitch13 take 0x1e1 to 0x1e4,
   * and pitch2 only appears at 0x1e5. pitch9 is 0x1ec and pitch_anim 0x1ed.
   */
  public static final int rp_face_guide_pitch1=0x7f0701e0;
  public static final int rp_face_guide_pitch10=0x7f0701e1;
  public static final int rp_face_guide_pitch11=0x7f0701e2;
  public static final int rp_face_guide_pitch12=0x7f0701e3;
  public static final int rp_face_guide_pitch13=0x7f0701e4;
  public static final int rp_face_guide_pitch2=0x7f0701e5;
  public static final int rp_face_guide_pitch3=0x7f0701e6;
  public static final int rp_face_guide_pitch4=0x7f0701e7;
  public static final int rp_face_guide_pitch5=0x7f0701e8;
  public static final int rp_face_guide_pitch6=0x7f0701e9;
  public static final int rp_face_guide_pitch7=0x7f0701ea;
  public static final int rp_face_guide_pitch8=0x7f0701eb;
  public static final int rp_face_guide_pitch9=0x7f0701ec;
  public static final int rp_face_guide_pitch_anim=0x7f0701ed;
  /**
   * rp_face_guide_point (0x1ee) falls between pitch_anim (0x1ed) and yaw1 (0x1ef). "pi" sorts
   * below "po" at the second letter, and 'p' sorts below 'y'.
   */
  public static final int rp_face_guide_point=0x7f0701ee;
  /**
   * yaw has eighteen frames, so nine two-digit names (yaw10 to yaw18, at 0x1f0 to 0x1f8) sit
   * between yaw1 (0x1ef) and yaw2 (0x1f9). yaw2 is ten IDs above yaw1. yaw9 reaches 0x200 and
   * yaw_anim 0x201.
   */
  public static final int rp_face_guide_yaw1=0x7f0701ef;
  public static final int rp_face_guide_yaw10=0x7f0701f0;
  public static final int rp_face_guide_yaw11=0x7f0701f1;
  public static final int rp_face_guide_yaw12=0x7f0701f2;
  public static final int rp_face_guide_yaw13=0x7f0701f3;
  public static final int rp_face_guide_yaw14=0x7f0701f4;
  public static final int rp_face_guide_yaw15=0x7f0701f5;
  public static final int rp_face_guide_yaw16=0x7f0701f6;
  public static final int rp_face_guide_yaw17=0x7f0701f7;
  public static final int rp_face_guide_yaw18=0x7f0701f8;
  public static final int rp_face_guide_yaw2=0x7f0701f9;
  public static final int rp_face_guide_yaw3=0x7f0701fa;
  public static final int rp_face_guide_yaw4=0x7f0701fb;
  public static final int rp_face_guide_yaw5=0x7f0701fc;
  public static final int rp_face_guide_yaw6=0x7f0701fd;
  public static final int rp_face_guide_yaw7=0x7f0701fe;
  public static final int rp_face_guide_yaw8=0x7f0701ff;
  public static final int rp_face_guide_yaw9=0x7f070200;
  public static final int rp_face_guide_yaw_anim=0x7f070201;
  public static final int rp_face_nav_button=0x7f070202;
  public static final int rp_face_nav_dialog_button_shape=0x7f070203;
  public static final int rp_face_nav_dialog_shape=0x7f070204;
  public static final int rp_face_nav_icon=0x7f070205;
  /**
   * Each result icon precedes its _bg variant by the prefix rule: fail (0x206) then fail_bg
   * (0x207), ok (0x208) then ok_bg (0x209). fail sorts before ok because 'f' is below 'o'.
   */
  public static final int rp_face_result_icon_fail=0x7f070206;
  public static final int rp_face_result_icon_fail_bg=0x7f070207;
  public static final int rp_face_result_icon_ok=0x7f070208;
  public static final int rp_face_result_icon_ok_bg=0x7f070209;
  public static final int rp_face_step_progress_bar=0x7f07020a;
  public static final int rp_face_title_bar_text_back_color=0x7f07020b;
  public static final int rp_face_top_back=0x7f07020c;
  public static final int rp_face_top_sound_off=0x7f07020d;
  public static final int rp_face_top_sound_on=0x7f07020e;
  public static final int rp_face_waiting=0x7f07020f;
  public static final int rp_face_waiting_gray=0x7f070210;
  public static final int rp_face_warning_exclamatory=0x7f070211;
  public static final int rp_frontcardpic=0x7f070212;
  public static final int rp_hkpassport_bg=0x7f070213;
  public static final int rp_ic_close=0x7f070214;
  public static final int rp_ic_switch_camera=0x7f070215;
  public static final int rp_identity_biometrics_pop_close=0x7f070216;
  public static final int rp_paizhao=0x7f070217;
  public static final int rp_passport_bg=0x7f070218;
  public static final int rp_realidentity_face_waiting=0x7f070219;
  public static final int rp_realidentity_face_waiting_gray=0x7f07021a;
  public static final int rp_upperbodypic=0x7f07021b;
  public static final int rpsdk_face_win_bg=0x7f07021c;
  /**
   * The sel_ entries occupy seventeen consecutive IDs, 0x21d through 0x22d. sel_ precedes shape_
   * because 'e' sorts below 'h' at the second letter.
   */
  public static final int sel_all_mic_background_select=0x7f07021d;
  public static final int sel_btn_preset_page_enter=0x7f07021e;
  public static final int sel_button_report_tips_off_dialog=0x7f07021f;
  public static final int sel_checkbox_normal=0x7f070220;
  public static final int sel_checkbox_small=0x7f070221;
  public static final int sel_follow_user=0x7f070222;
  public static final int sel_icon_collect=0x7f070223;
  public static final int sel_icon_home_tab_home=0x7f070224;
  public static final int sel_icon_home_tab_mine=0x7f070225;
  public static final int sel_icon_home_tab_msg=0x7f070226;
  public static final int sel_input_dialog_confirm_enable=0x7f070227;
  public static final int sel_login_phone_login=0x7f070228;
  public static final int sel_switch_track_bg=0x7f070229;
  public static final int sel_text_tag_item_select=0x7f07022a;
  public static final int sel_titlebar_btn_finish_white_style=0x7f07022b;
  public static final int sel_titlebar_btn_share_white_style=0x7f07022c;
  public static final int sel_titlebar_img_btn_cancel_white=0x7f07022d;
  /**
   * shape_ is the last large run here, fifty-seven fields from 0x22e to 0x266. The pair just below
   * shows the prefix rule again: _select_all (0x22e) precedes _select_none (0x22f) because 'a' is
   * below 'n'.
   */
  public static final int shape_all_mic_background_select_all=0x7f07022e;
  public static final int shape_all_mic_background_select_none=0x7f07022f;
  public static final int shape_app_common_dialog_bg=0x7f070230;
  public static final int shape_base_dialog_layout_bg=0x7f070231;
  public static final int shape_bg_gradient_to_top_black=0x7f070232;
  public static final int shape_bg_gradient_to_top_white=0x7f070233;
  public static final int shape_bg_gray_corner2=0x7f070234;
  public static final int shape_bg_login_phone_login_normal=0x7f070235;
  public static final int shape_bg_main_color_corner2=0x7f070236;
  /**
   * radius_10dp (0x237) precedes radius_90dp (0x238) only because '1' sorts below '9'. A
   * radius_100dp name would sort between them. The order reflects characters, not sizes.
   */
  public static final int shape_bg_pink_button_with_radius_10dp=0x7f070237;
  public static final int shape_bg_pink_button_with_radius_90dp=0x7f070238;
  public static final int shape_bg_red10_corner8=0x7f070239;
  public static final int shape_bg_round_corner_8_white=0x7f07023a;
  public static final int shape_bg_white30_corner4=0x7f07023b;
  public static final int shape_bg_white30_corner_round=0x7f07023c;
  public static final int shape_boder_white_1_5dp_radius_9dp=0x7f07023d;
  public static final int shape_chat_input_bg=0x7f07023e;
  public static final int shape_chat_message_announcement=0x7f07023f;
  public static final int shape_circle_gradient_btn=0x7f070240;
  public static final int shape_dialog_teenager_model_tips_bg=0x7f070241;
  public static final int shape_gift_item_send_more_tag_bg=0x7f070242;
  public static final int shape_gift_knapsack_dialog_bg=0x7f070243;
  public static final int shape_giftdialog_grade_item_special_background=0x7f070244;
  public static final int shape_giftdialog_sendto_avatar=0x7f070245;
  public static final int shape_giftdialog_sendto_container_background=0x7f070246;
  public static final int shape_giftdialog_sendto_name_label=0x7f070247;
  public static final int shape_giftdialog_sendto_select_giftnum=0x7f070248;
  public static final int shape_giftdialog_sendto_select_tosend=0x7f070249;
  public static final int shape_giftdialog_sendto_select_tosend_single=0x7f07024a;
  public static final int shape_giftdialog_tab_indicator_style=0x7f07024b;
  public static final int shape_giftlist_item_normal_background=0x7f07024c;
  public static final int shape_giftlist_item_selected_background=0x7f07024d;
  public static final int shape_giftnum_popupwindow_bg=0x7f07024e;
  public static final int shape_home_tab_page_searchbar_bg=0x7f07024f;
  public static final int shape_input_dialog_bg_gray=0x7f070250;
  public static final int shape_input_dialog_confirm_gray=0x7f070251;
  public static final int shape_input_dialog_confirm_normal=0x7f070252;
  public static final int shape_input_invite_id_bg=0x7f070253;
  public static final int shape_item_bottom_tag_pink_corner_bottom=0x7f070254;
  public static final int shape_item_bottom_tag_purple_corner_bottom=0x7f070255;
  public static final int shape_layermask_background_radius_9dp=0x7f070256;
  public static final int shape_layout_liveroom_topbar_announcement_go_see=0x7f070257;
  public static final int shape_liveroom_float_view_bg=0x7f070258;
  public static final int shape_liveroom_manage_menu=0x7f070259;
  public static final int shape_login_edittext=0x7f07025a;
  public static final int shape_logout_button=0x7f07025b;
  public static final int shape_report_background_select_all=0x7f07025c;
  public static final int shape_request_onlinemic_toast_bg=0x7f07025d;
  public static final int shape_request_permission_layout_bg=0x7f07025e;
  public static final int shape_roombackground_item_normal_background=0x7f07025f;
  public static final int shape_roombackground_item_selected_background=0x7f070260;
  /**
   * shape_rouned_bg_black (0x261) is a prefix of shape_rouned_bg_black15 (0x262), so it takes the
   * lower ID. The misspelt "rouned" counts in the sort as it stands.
   */
  public static final int shape_rouned_bg_black=0x7f070261;
  public static final int shape_rouned_bg_black15=0x7f070262;
  public static final int shape_splash_bg=0x7f070263;
  public static final int shape_user_info_avater_gradient=0x7f070264;
  public static final int shape_user_info_dialog_card_bg=0x7f070265;
  public static final int shape_white_alpha80_background_radius_8dp=0x7f070266;
  /**
   * slogan (0x267) lands between the shape_ run and splash_launch_bg (0x268), because its second
   * letter 'l' sorts above 'h' and below 'p'.
   */
  public static final int slogan=0x7f070267;
  public static final int splash_launch_bg=0x7f070268;
  public static final int test_custom_background=0x7f070269;
  public static final int tooltip_frame_dark=0x7f07026a;
  public static final int tooltip_frame_light=0x7f07026b;
  /**
   * The ucrop_ entries take twenty-two consecutive IDs, 0x26c through 0x281. Within them,
   * unselected and animated variants follow their base name by the prefix rule: ucrop_ic_crop is
   * 0x26f and ucrop_ic_crop_unselected is 0x270.
   */
  public static final int ucrop_crop=0x7f07026c;
  public static final int ucrop_gif_bg=0x7f07026d;
  public static final int ucrop_ic_angle=0x7f07026e;
  public static final int ucrop_ic_crop=0x7f07026f;
  public static final int ucrop_ic_crop_unselected=0x7f070270;
  public static final int ucrop_ic_cross=0x7f070271;
  public static final int ucrop_ic_default_video=0x7f070272;
  public static final int ucrop_ic_done=0x7f070273;
  public static final int ucrop_ic_next=0x7f070274;
  public static final int ucrop_ic_reset=0x7f070275;
  public static final int ucrop_ic_rotate=0x7f070276;
  public static final int ucrop_ic_rotate_unselected=0x7f070277;
  public static final int ucrop_ic_scale=0x7f070278;
  public static final int ucrop_ic_scale_unselected=0x7f070279;
  public static final int ucrop_oval_true=0x7f07027a;
  public static final int ucrop_rotate=0x7f07027b;
  public static final int ucrop_scale=0x7f07027c;
  public static final int ucrop_shadow_upside=0x7f07027d;
  public static final int ucrop_vector_ic_crop=0x7f07027e;
  public static final int ucrop_vector_loader=0x7f07027f;
  public static final int ucrop_vector_loader_animated=0x7f070280;
  public static final int ucrop_wrapper_controls_shape=0x7f070281;
  public static final int white_round_bg=0x7f070282;
  /**
   * Last and highest entry, because 'y' is the greatest initial letter in the table. Its low bits
   * are 0x283, which is 643, so the full value is 2131165184 + 643 = 2131165827. With the first
   * entry at 6, the table holds 643 − 6 + 1 = 638 fields.
   */
  public static final int yw_1222_0670=0x7f070283;

  /**
   * The empty private constructor is the only one, so no code outside this class can create an
   * instance. Every field is static and is read as R$drawable.name, never through an object.
   */
  private R$drawable() {
  }
}

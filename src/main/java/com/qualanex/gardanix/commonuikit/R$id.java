/*
 * Declares a fixed table of named int identifiers: one public static final int per name, with no
 * methods and no state that changes while the program runs. Names run in ASCII order with
 * uppercase names first, and each value is larger than the one above it, so every name has its own
 * number and a value maps back to at most one name. Every initializer is a literal, so each field
 * is a compile-time constant that Java copies into any class that reads it, and each can serve as
 * a switch case label. Nothing here reads the constants; they mean something only to code that
 * uses them by name.
 */
package com.qualanex.gardanix.commonuikit;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside; all access goes through the static fields. Those fields are inlined
 * into callers at compile time, so a changed value here reaches a caller only when that caller is
 * compiled again. Until then the two sides disagree on the number.
 */
public final class R$id {
    /**
     * The uppercase names come first only because uppercase letters sort before lowercase ones in
     * ASCII. BOTTOM_END, at 2131230721, is the smallest value in the table, and the values climb
     * with the names from here to the last field.
     */
    public static final int BOTTOM_END = 2131230721;
    public static final int BOTTOM_START = 2131230722;
    /**
     * Backward is 2131230723 and Forward is 2131230728, a gap of 5, so neighbouring names need not
     * hold neighbouring numbers. Code must never derive one id by adding an offset to another.
     */
    public static final int Backward = 2131230723;
    public static final int Forward = 2131230728;
    /**
     * The three MODE_ names take the consecutive values 2131230730 to 2131230732, but that
     * adjacency comes from name order alone. Matching on them should use equality rather than a
     * range test, because their numeric order says nothing beyond the order of their names.
     */
    public static final int MODE_EXACTLY = 2131230730;
    public static final int MODE_MATCH_EDGE = 2131230731;
    public static final int MODE_WRAP_CONTENT = 2131230732;
    public static final int NO_DEBUG = 2131230734;
    public static final int SHOW_ALL = 2131230736;
    public static final int SHOW_PATH = 2131230737;
    public static final int SHOW_PROGRESS = 2131230738;
    public static final int TOP_END = 2131230741;
    public static final int TOP_START = 2131230742;
    /**
     * accelerate, at 2131230809, is the first lowercase name. The step from TOP_START at
     * 2131230742 is 67, a span that no name in the table fills.
     */
    public static final int accelerate = 2131230809;
    public static final int accessibility_action_clickable_span = 2131230810;
    /**
     * The 32 accessibility_custom_action_ names, with suffixes 0 through 31, sit in string order
     * rather than numeric order: _0 is 2131230811, _1 is 2131230812, _10 is 2131230813, and _2
     * only comes at 2131230823. So the id for suffix n is not 2131230811 + n, and any lookup from
     * an index has to go through an explicit list of these names in suffix order.
     */
    public static final int accessibility_custom_action_0 = 2131230811;
    public static final int accessibility_custom_action_1 = 2131230812;
    /**
     * After _1 come _10 through _19, which take 2131230813 to 2131230822. These are ten values
     * that a loop counting from _2 upward would expect to find much later.
     */
    public static final int accessibility_custom_action_10 = 2131230813;
    public static final int accessibility_custom_action_11 = 2131230814;
    public static final int accessibility_custom_action_12 = 2131230815;
    public static final int accessibility_custom_action_13 = 2131230816;
    public static final int accessibility_custom_action_14 = 2131230817;
    public static final int accessibility_custom_action_15 = 2131230818;
    public static final int accessibility_custom_action_16 = 2131230819;
    public static final int accessibility_custom_action_17 = 2131230820;
    public static final int accessibility_custom_action_18 = 2131230821;
    public static final int accessibility_custom_action_19 = 2131230822;
    /**
     * _2, at 2131230823, is followed by _20 to _29. The pattern repeats at _3 (2131230834), which
     * is followed only by _30 and _31, and then _4 to _9 close the block at 2131230842.
     */
    public static final int accessibility_custom_action_2 = 2131230823;
    public static final int accessibility_custom_action_20 = 2131230824;
    public static final int accessibility_custom_action_21 = 2131230825;
    public static final int accessibility_custom_action_22 = 2131230826;
    public static final int accessibility_custom_action_23 = 2131230827;
    public static final int accessibility_custom_action_24 = 2131230828;
    public static final int accessibility_custom_action_25 = 2131230829;
    public static final int accessibility_custom_action_26 = 2131230830;
    public static final int accessibility_custom_action_27 = 2131230831;
    public static final int accessibility_custom_action_28 = 2131230832;
    public static final int accessibility_custom_action_29 = 2131230833;
    public static final int accessibility_custom_action_3 = 2131230834;
    public static final int accessibility_custom_action_30 = 2131230835;
    public static final int accessibility_custom_action_31 = 2131230836;
    public static final int accessibility_custom_action_4 = 2131230837;
    public static final int accessibility_custom_action_5 = 2131230838;
    public static final int accessibility_custom_action_6 = 2131230839;
    public static final int accessibility_custom_action_7 = 2131230840;
    public static final int accessibility_custom_action_8 = 2131230841;
    public static final int accessibility_custom_action_9 = 2131230842;
    /**
     * actionDown and actionUp sort before action_bar because 'D' and 'U' come before '_' in ASCII,
     * while actions (2131230862) follows action_text because '_' comes before 's'. Names that look
     * like one family are therefore not guaranteed to form one contiguous run of values.
     */
    public static final int actionDown = 2131230843;
    public static final int actionUp = 2131230844;
    public static final int action_bar = 2131230845;
    public static final int action_bar_activity_content = 2131230846;
    public static final int action_bar_container = 2131230847;
    public static final int action_bar_root = 2131230848;
    public static final int action_bar_spinner = 2131230849;
    public static final int action_bar_subtitle = 2131230850;
    public static final int action_bar_title = 2131230851;
    public static final int action_container = 2131230852;
    public static final int action_context_bar = 2131230853;
    public static final int action_divider = 2131230854;
    public static final int action_image = 2131230855;
    public static final int action_menu_divider = 2131230856;
    public static final int action_menu_presenter = 2131230857;
    public static final int action_mode_bar = 2131230858;
    public static final int action_mode_bar_stub = 2131230859;
    public static final int action_mode_close_button = 2131230860;
    public static final int action_text = 2131230861;
    public static final int actions = 2131230862;
    public static final int activity_chooser_view_content = 2131230863;
    public static final int add = 2131230864;
    public static final int alertTitle = 2131230865;
    public static final int aligned = 2131230866;
    public static final int allStates = 2131230868;
    public static final int animateToEnd = 2131230870;
    public static final int animateToStart = 2131230871;
    public static final int animation_view = 2131230872;
    public static final int antiClockwise = 2131230873;
    public static final int anticipate = 2131230874;
    public static final int arc = 2131230875;
    public static final int asConfigured = 2131230876;
    public static final int async = 2131230877;
    public static final int auto = 2131230892;
    public static final int autoComplete = 2131230893;
    public static final int autoCompleteToEnd = 2131230894;
    public static final int autoCompleteToStart = 2131230895;
    public static final int autoSlide_ll_points = 2131230896;
    public static final int autoSlide_vp_images = 2131230897;
    public static final int automatic = 2131230898;
    public static final int barrier = 2131230900;
    public static final int baseline = 2131230902;
    public static final int bestChoice = 2131230905;
    public static final int blocking = 2131230906;
    public static final int bottom = 2131230907;
    public static final int bounce = 2131230911;
    public static final int bt_bottombar_confirm_single_center = 2131230914;
    public static final int buttonPanel = 2131230927;
    public static final int cancel_button = 2131230935;
    public static final int carryVelocity = 2131230939;
    public static final int center = 2131230947;
    public static final int chain = 2131230950;
    public static final int checkbox = 2131230953;
    public static final int checked = 2131230954;
    public static final int chip = 2131230955;
    /**
     * chip1 to chip3 take 2131230956 to 2131230958, directly after chip at 2131230955 and before
     * chip_group at 2131230959, because digits sort before '_'. The numeral in each name matches
     * its offset from chip here, but that comes from this ordering only and is not a rule to
     * compute with.
     */
    public static final int chip1 = 2131230956;
    public static final int chip2 = 2131230957;
    public static final int chip3 = 2131230958;
    public static final int chip_group = 2131230959;
    public static final int chronometer = 2131230960;
    public static final int circle = 2131230961;
    public static final int circle_center = 2131230962;
    /**
     * The cl_ names are spread out (2131230966, 2131230976, 2131230983, 2131230996, 2131230998),
     * with other names or unused numbers between them. Even a shared prefix does not give a dense
     * range.
     */
    public static final int cl_bottombar_container = 2131230966;
    public static final int cl_input_container = 2131230976;
    public static final int cl_menu_container = 2131230983;
    public static final int cl_wheel_content_container = 2131230996;
    public static final int cl_wheel_cycler_container = 2131230998;
    public static final int clear_text = 2131230999;
    public static final int clockwise = 2131231002;
    public static final int closest = 2131231003;
    public static final int confirm_button = 2131231008;
    public static final int confrim_btn = 2131231009;
    public static final int constraint = 2131231010;
    public static final int constraintLayout_inputdlg_view = 2131231011;
    public static final int container = 2131231012;
    public static final int content = 2131231013;
    public static final int contentPanel = 2131231014;
    public static final int contiguous = 2131231016;
    public static final int coordinator = 2131231019;
    public static final int cos = 2131231020;
    public static final int counterclockwise = 2131231021;
    public static final int currentState = 2131231026;
    public static final int custom = 2131231027;
    public static final int customPanel = 2131231028;
    public static final int customToast_tv_message = 2131231029;
    public static final int customize_wheel_layout = 2131231030;
    public static final int cut = 2131231031;
    /**
     * cw_test_wheelview and the three cw_wheelview_ names hold 2131231032 to 2131231035. Left,
     * middle and right are consecutive here only because of alphabetical order.
     */
    public static final int cw_test_wheelview = 2131231032;
    public static final int cw_wheelview_left = 2131231033;
    public static final int cw_wheelview_middle = 2131231034;
    public static final int cw_wheelview_right = 2131231035;
    public static final int dataBinding = 2131231036;
    public static final int date_picker_actions = 2131231037;
    public static final int decelerate = 2131231038;
    public static final int decelerateAndComplete = 2131231039;
    public static final int decor_content_parent = 2131231040;
    public static final int default_activity_button = 2131231041;
    public static final int deltaRelative = 2131231042;
    public static final int design_bottom_sheet = 2131231044;
    public static final int design_menu_item_action_area = 2131231045;
    public static final int design_menu_item_action_area_stub = 2131231046;
    public static final int design_menu_item_text = 2131231047;
    public static final int design_navigation_view = 2131231048;
    public static final int dialog_button = 2131231050;
    public static final int disjoint = 2131231057;
    /**
     * divider_vertical_line1 (2131231068) and the names after it run in one unbroken sequence up
     * to endToStart at 2131231086. That is nineteen values with no gap.
     */
    public static final int divider_vertical_line1 = 2131231068;
    public static final int dragAnticlockwise = 2131231069;
    public static final int dragClockwise = 2131231070;
    public static final int dragDown = 2131231071;
    public static final int dragEnd = 2131231072;
    public static final int dragLeft = 2131231073;
    public static final int dragRight = 2131231074;
    public static final int dragStart = 2131231075;
    public static final int dragUp = 2131231076;
    public static final int dropdown_menu = 2131231077;
    public static final int easeIn = 2131231078;
    public static final int easeInOut = 2131231079;
    public static final int easeOut = 2131231080;
    public static final int east = 2131231081;
    public static final int edit_query = 2131231082;
    public static final int edit_text_view = 2131231083;
    public static final int elastic = 2131231084;
    public static final int end = 2131231085;
    public static final int endToStart = 2131231086;
    public static final int et_input_message = 2131231093;
    public static final int expand_activities_button = 2131231097;
    public static final int expanded_menu = 2131231098;
    public static final int fade = 2131231100;
    public static final int fill = 2131231102;
    public static final int filled = 2131231108;
    public static final int fixed = 2131231115;
    public static final int flip = 2131231119;
    public static final int floating = 2131231120;
    public static final int forever = 2131231122;
    public static final int ghost_view = 2131231125;
    public static final int ghost_view_holder = 2131231126;
    public static final int glide_custom_view_target_tag = 2131231127;
    public static final int gone = 2131231128;
    public static final int group_divider = 2131231134;
    public static final int group_double_button_model = 2131231135;
    public static final int group_single_button_model = 2131231144;
    public static final int guide_horizontal_bottom_border = 2131231148;
    public static final int guide_horizontal_line1 = 2131231150;
    public static final int guide_horizontal_top_border = 2131231151;
    public static final int guide_vertical_left_border = 2131231157;
    public static final int guide_vertical_right_border = 2131231158;
    public static final int guideline = 2131231159;
    public static final int hardware = 2131231160;
    public static final int header_title = 2131231161;
    public static final int home = 2131231163;
    public static final int honorRequest = 2131231165;
    public static final int horizontal_only = 2131231166;
    public static final int icon = 2131231168;
    public static final int icon_group = 2131231169;
    public static final int ignore = 2131231172;
    public static final int ignoreRequest = 2131231173;
    public static final int image = 2131231174;
    public static final int immediateStop = 2131231183;
    public static final int included = 2131231184;
    public static final int indicator_container = 2131231185;
    public static final int info = 2131231186;
    public static final int invisible = 2131231187;
    public static final int inward = 2131231188;
    public static final int italic = 2131231189;
    public static final int itemLl = 2131231190;
    public static final int itemTv = 2131231191;
    public static final int item_click_support = 2131231192;
    public static final int item_touch_helper_previous_elevation = 2131231193;
    public static final int items = 2131231194;
    public static final int iv_appbar_zoom_image = 2131231201;
    /**
     * jumpToEnd is 2131231342, which is 141 above iv_appbar_zoom_image at 2131231201. This is the
     * widest gap between neighbouring names in the table.
     */
    public static final int jumpToEnd = 2131231342;
    public static final int jumpToStart = 2131231343;
    public static final int labeled = 2131231344;
    public static final int layout = 2131231346;
    public static final int left = 2131231350;
    public static final int leftToRight = 2131231351;
    /**
     * line1 is 2131231353 and line3 is 2131231354, with no line2 between them. The digit in a name
     * is not a position in the sequence.
     */
    public static final int line1 = 2131231353;
    public static final int line3 = 2131231354;
    public static final int linear = 2131231355;
    public static final int listMode = 2131231356;
    public static final int list_item = 2131231357;
    public static final int ll_dialog_loading_root = 2131231359;
    public static final int ll_indicator_array_container = 2131231360;
    public static final int ll_textview_array_container = 2131231364;
    /**
     * The loading_ names take eight consecutive values, 2131231366 to 2131231373. They are ordered
     * by their second word (btn, iv, ll, tv), so names of one kind sit together rather than each
     * emptydata, failure or loading set.
     */
    public static final int loading_btn_loading_again = 2131231366;
    public static final int loading_iv_emptydata = 2131231367;
    public static final int loading_iv_failure = 2131231368;
    public static final int loading_ll_emptydata = 2131231369;
    public static final int loading_ll_failure = 2131231370;
    public static final int loading_ll_loading = 2131231371;
    public static final int loading_tv_emptydata = 2131231372;
    public static final int loading_tv_failure = 2131231373;
    public static final int lottie_layer_name = 2131231375;
    public static final int masked = 2131231382;
    public static final int match_constraint = 2131231383;
    public static final int match_parent = 2131231384;
    /**
     * material_clock_display through material_value_index fill 2131231385 to 2131231403 without a
     * gap, nineteen values. The mtrl_ block from 2131231419 to 2131231441 is likewise unbroken, at
     * 23 values.
     */
    public static final int material_clock_display = 2131231385;
    public static final int material_clock_face = 2131231386;
    public static final int material_clock_hand = 2131231387;
    public static final int material_clock_period_am_button = 2131231388;
    public static final int material_clock_period_pm_button = 2131231389;
    public static final int material_clock_period_toggle = 2131231390;
    public static final int material_hour_text_input = 2131231391;
    public static final int material_hour_tv = 2131231392;
    public static final int material_label = 2131231393;
    public static final int material_minute_text_input = 2131231394;
    public static final int material_minute_tv = 2131231395;
    public static final int material_textinput_timepicker = 2131231396;
    public static final int material_timepicker_cancel_button = 2131231397;
    public static final int material_timepicker_container = 2131231398;
    public static final int material_timepicker_edit_text = 2131231399;
    public static final int material_timepicker_mode_button = 2131231400;
    public static final int material_timepicker_ok_button = 2131231401;
    public static final int material_timepicker_view = 2131231402;
    public static final int material_value_index = 2131231403;
    public static final int message = 2131231407;
    public static final int middle = 2131231408;
    public static final int mini = 2131231409;
    public static final int month_grid = 2131231412;
    public static final int month_navigation_bar = 2131231413;
    public static final int month_navigation_fragment_toggle = 2131231414;
    public static final int month_navigation_next = 2131231415;
    public static final int month_navigation_previous = 2131231416;
    public static final int month_title = 2131231417;
    public static final int motion_base = 2131231418;
    public static final int mtrl_anchor_parent = 2131231419;
    public static final int mtrl_calendar_day_selector_frame = 2131231420;
    public static final int mtrl_calendar_days_of_week = 2131231421;
    public static final int mtrl_calendar_frame = 2131231422;
    public static final int mtrl_calendar_main_pane = 2131231423;
    public static final int mtrl_calendar_months = 2131231424;
    public static final int mtrl_calendar_selection_frame = 2131231425;
    public static final int mtrl_calendar_text_input_frame = 2131231426;
    public static final int mtrl_calendar_year_selector_frame = 2131231427;
    public static final int mtrl_card_checked_layer_id = 2131231428;
    public static final int mtrl_child_content_container = 2131231429;
    public static final int mtrl_internal_children_alpha_tag = 2131231430;
    public static final int mtrl_motion_snapshot_view = 2131231431;
    public static final int mtrl_picker_fullscreen = 2131231432;
    public static final int mtrl_picker_header = 2131231433;
    public static final int mtrl_picker_header_selection_text = 2131231434;
    public static final int mtrl_picker_header_title_and_selection = 2131231435;
    public static final int mtrl_picker_header_toggle = 2131231436;
    public static final int mtrl_picker_text_input_date = 2131231437;
    public static final int mtrl_picker_text_input_range_end = 2131231438;
    public static final int mtrl_picker_text_input_range_start = 2131231439;
    public static final int mtrl_picker_title_text = 2131231440;
    public static final int mtrl_view_tag_bottom_padding = 2131231441;
    public static final int multiply = 2131231442;
    public static final int navigation_bar_item_icon_view = 2131231445;
    public static final int navigation_bar_item_labels_group = 2131231446;
    public static final int navigation_bar_item_large_label_view = 2131231447;
    public static final int navigation_bar_item_small_label_view = 2131231448;
    public static final int navigation_header_container = 2131231449;
    public static final int noState = 2131231453;
    public static final int none = 2131231454;
    public static final int normal = 2131231455;
    public static final int north = 2131231456;
    public static final int notification_background = 2131231457;
    public static final int notification_main_column = 2131231458;
    public static final int notification_main_column_container = 2131231459;
    public static final int off = 2131231461;
    public static final int on = 2131231462;
    public static final int onAttachStateChangeListener = 2131231463;
    public static final int onDateChanged = 2131231464;
    public static final int outline = 2131231465;
    public static final int outward = 2131231466;
    public static final int overshoot = 2131231467;
    public static final int packed = 2131231468;
    public static final int parallax = 2131231469;
    public static final int parent = 2131231470;
    public static final int parentPanel = 2131231471;
    public static final int parentRelative = 2131231472;
    public static final int parent_matrix = 2131231473;
    public static final int password_toggle = 2131231474;
    public static final int path = 2131231475;
    public static final int pathRelative = 2131231476;
    public static final int percent = 2131231478;
    /**
     * ph_horizontal1 to ph_horizontal3 are 2131231480 to 2131231482. pin follows at 2131231494, a
     * step of 12.
     */
    public static final int ph_horizontal1 = 2131231480;
    public static final int ph_horizontal2 = 2131231481;
    public static final int ph_horizontal3 = 2131231482;
    public static final int pin = 2131231494;
    public static final int popuplayout = 2131231500;
    public static final int position = 2131231501;
    public static final int postLayout = 2131231502;
    public static final int progress_circular = 2131231505;
    public static final int progress_horizontal = 2131231506;
    public static final int radio = 2131231508;
    public static final int rcv_chat_messages_list = 2131231519;
    public static final int rectangles = 2131231539;
    public static final int restart = 2131231541;
    public static final int reverse = 2131231542;
    public static final int reverseSawtooth = 2131231543;
    public static final int right = 2131231546;
    public static final int rightToLeft = 2131231547;
    public static final int right_icon = 2131231548;
    public static final int right_side = 2131231549;
    public static final int round_rect = 2131231584;
    public static final int rounded = 2131231585;
    public static final int row_index_key = 2131231586;
    public static final int rv_menu_list = 2131231598;
    public static final int save_non_transition_alpha = 2131231601;
    public static final int save_overlay_view = 2131231602;
    public static final int sawtooth = 2131231603;
    public static final int scale = 2131231604;
    public static final int screen = 2131231606;
    public static final int scrollIndicatorDown = 2131231608;
    public static final int scrollIndicatorUp = 2131231609;
    public static final int scrollView = 2131231610;
    public static final int scroll_view = 2131231611;
    public static final int scrollable = 2131231612;
    public static final int search_badge = 2131231614;
    public static final int search_bar = 2131231615;
    public static final int search_button = 2131231616;
    public static final int search_close_btn = 2131231617;
    public static final int search_edit_frame = 2131231618;
    public static final int search_go_btn = 2131231619;
    public static final int search_mag_icon = 2131231620;
    public static final int search_plate = 2131231621;
    public static final int search_src_text = 2131231622;
    public static final int search_voice_btn = 2131231623;
    public static final int select_dialog_listview = 2131231625;
    public static final int selected = 2131231626;
    public static final int selection_type = 2131231627;
    public static final int sharedValueSet = 2131231631;
    public static final int sharedValueUnset = 2131231632;
    public static final int shortcut = 2131231633;
    public static final int sin = 2131231637;
    public static final int skipped = 2131231640;
    public static final int slide = 2131231641;
    public static final int snackbar_action = 2131231643;
    public static final int snackbar_text = 2131231644;
    public static final int software = 2131231647;
    public static final int south = 2131231648;
    public static final int spacer = 2131231649;
    public static final int spinnerImageView = 2131231650;
    public static final int spline = 2131231651;
    public static final int split_action_bar = 2131231652;
    public static final int spread = 2131231653;
    public static final int spread_inside = 2131231654;
    public static final int square = 2131231655;
    public static final int src_atop = 2131231656;
    public static final int src_in = 2131231657;
    public static final int src_over = 2131231658;
    public static final int standard = 2131231672;
    public static final int start = 2131231673;
    public static final int startHorizontal = 2131231674;
    public static final int startToEnd = 2131231675;
    public static final int startVertical = 2131231676;
    public static final int staticLayout = 2131231680;
    public static final int staticPostLayout = 2131231681;
    /**
     * status_empty, status_failure, status_loading, status_none and status_success are the five
     * consecutive values 2131231683 to 2131231687. Their numeric order is only the alphabetical
     * order of their suffixes, so a comparison such as value > status_loading carries no meaning
     * beyond that.
     */
    public static final int status_empty = 2131231683;
    public static final int status_failure = 2131231684;
    public static final int status_loading = 2131231685;
    public static final int status_none = 2131231686;
    public static final int status_success = 2131231687;
    public static final int stop = 2131231688;
    public static final int stretch = 2131231689;
    public static final int submenuarrow = 2131231690;
    public static final int submit_area = 2131231691;
    public static final int subtitle = 2131231692;
    public static final int tabMode = 2131231706;
    /**
     * The tag_ names skip 2131231711 to 2131231714 and 2131231716. After
     * tag_accessibility_pane_title at 2131231710, the next value is tag_screen_reader_focusable at
     * 2131231715, then tag_transition_group at 2131231717. A loop over a numeric range here would
     * reach values that no name in the class holds.
     */
    public static final int tag_accessibility_actions = 2131231707;
    public static final int tag_accessibility_clickable_spans = 2131231708;
    public static final int tag_accessibility_heading = 2131231709;
    public static final int tag_accessibility_pane_title = 2131231710;
    public static final int tag_screen_reader_focusable = 2131231715;
    public static final int tag_transition_group = 2131231717;
    public static final int tag_unhandled_key_event_manager = 2131231718;
    public static final int tag_unhandled_key_listeners = 2131231719;
    public static final int test_checkbox_android_button_tint = 2131231725;
    public static final int test_checkbox_app_button_tint = 2131231726;
    public static final int test_radiobutton_android_button_tint = 2131231728;
    public static final int test_radiobutton_app_button_tint = 2131231729;
    /**
     * text at 2131231733 and text2 at 2131231734 lead a run in ASCII order: digits, then
     * uppercase, then '_', then lowercase. That gives textSpacerNoButtons, textSpacerNoTitle,
     * textWatcher, the text_input_ names and finally the textinput_ names from 2131231748. Names
     * spelled alike with and without an underscore thus land in separate places.
     */
    public static final int text = 2131231733;
    public static final int text2 = 2131231734;
    public static final int textSpacerNoButtons = 2131231736;
    public static final int textSpacerNoTitle = 2131231737;
    public static final int textWatcher = 2131231740;
    public static final int text_input_end_icon = 2131231741;
    public static final int text_input_error_icon = 2131231742;
    public static final int text_input_start_icon = 2131231743;
    public static final int textinput_counter = 2131231748;
    public static final int textinput_error = 2131231749;
    public static final int textinput_helper_text = 2131231750;
    public static final int textinput_placeholder = 2131231751;
    public static final int textinput_prefix_text = 2131231752;
    public static final int textinput_suffix_text = 2131231753;
    public static final int time = 2131231754;
    public static final int title = 2131231755;
    public static final int titleDividerNoCustom = 2131231757;
    public static final int title_container = 2131231764;
    public static final int title_template = 2131231765;
    public static final int top = 2131231777;
    public static final int topPanel = 2131231779;
    public static final int touch_outside = 2131231783;
    public static final int transition_current_scene = 2131231786;
    public static final int transition_layout_save = 2131231787;
    public static final int transition_position = 2131231788;
    public static final int transition_scene_layoutid_cache = 2131231789;
    public static final int transition_transform = 2131231790;
    public static final int triangle = 2131231791;
    /**
     * tv_0 to tv_3 are 2131231795 to 2131231798, and each digit matches its offset from tv_0
     * within this block. tv_bottombar_cancel then jumps to 2131231817, so the step of one ends at
     * tv_3.
     */
    public static final int tv_0 = 2131231795;
    public static final int tv_1 = 2131231796;
    public static final int tv_2 = 2131231797;
    public static final int tv_3 = 2131231798;
    /**
     * The remaining tv_ names are sparse. They start with tv_bottombar_cancel 2131231817,
     * tv_bottombar_confirm 2131231823, tv_cancel_btn 2131231830 and tv_confirm_btn 2131231849, and
     * run up to tv_wheel_title at 2131232037 with gaps as wide as 71.
     */
    public static final int tv_bottombar_cancel = 2131231817;
    public static final int tv_bottombar_confirm = 2131231823;
    public static final int tv_cancel_btn = 2131231830;
    public static final int tv_confirm_btn = 2131231849;
    public static final int tv_manage_cancel = 2131231920;
    public static final int tv_manage_item = 2131231921;
    public static final int tv_ok_btn = 2131231943;
    public static final int tv_test = 2131231988;
    public static final int tv_tip_label = 2131231991;
    public static final int tv_tip_title = 2131231993;
    public static final int tv_wheel_title = 2131232037;
    public static final int unchecked = 2131232041;
    public static final int uniform = 2131232042;
    public static final int unlabeled = 2131232043;
    public static final int up = 2131232044;
    public static final int v_bottombar_top_divider = 2131232048;
    public static final int v_shadow_layer = 2131232061;
    public static final int v_submit_bar_container = 2131232062;
    public static final int v_title_bottom_divider = 2131232063;
    public static final int vertical_only = 2131232066;
    public static final int view_offset_helper = 2131232086;
    public static final int view_transition = 2131232091;
    public static final int visible = 2131232093;
    public static final int west = 2131232101;
    /**
     * wheelBottomShadowView, wheelLv, wheelRl and wheelTopShadowView hold 2131232102 to
     * 2131232105. They sort by the letter after wheel (B, L, R, T), which is why the two
     * ShadowView names are not next to each other.
     */
    public static final int wheelBottomShadowView = 2131232102;
    public static final int wheelLv = 2131232103;
    public static final int wheelRl = 2131232104;
    public static final int wheelTopShadowView = 2131232105;
    public static final int withinBounds = 2131232114;
    public static final int wrap = 2131232115;
    public static final int wrap_content = 2131232116;
    public static final int wrap_content_constrained = 2131232117;
    /**
     * zero_corner_chip, at 2131232123, is the largest value, 16251524 below Integer.MAX_VALUE
     * (2147483647). Every value is positive and fits an int, but none fits a short or char, so a
     * narrowing cast loses the id.
     */
    public static final int zero_corner_chip = 2131232123;

    /**
     * The private constructor has an empty body. Without it, Java would supply a public
     * no-argument constructor, so declaring it means no code outside the class can create an
     * instance.
     */
    private R$id() {
    }
}

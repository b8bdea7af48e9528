/*
 * Keeps a table of 1329 named int constants in one final class that has no methods and no instance
 * fields, so other code reads them as static fields and nothing here runs except class
 * initialization. Values start at 2131361792 on the first field and rise by exactly one per field
 * in declaration order up to 2131363120 on the last, which makes every value distinct. All but
 * five are initialized in their declarations with int literals, so they are compile-time constants
 * that the Java compiler copies into any class that names them. The other five are blank finals
 * given their values in the static initializer at the end, so they are read from this class at run
 * time and their first read triggers its initialization.
 */
package app.core;

/**
 * Being final, the class can have no subclass. No constructor is written, so Java supplies a
 * public no-argument one, but an instance would hold nothing because every field is static. Names
 * are listed in character-code order. That puts every name starting with an uppercase letter, ALT
 * through TOP_START with Full and Half among them, ahead of every name starting with a lowercase
 * letter.
 */
public final class ViewIds {

    /**
     * Base of the run: ALT is at zero-based position 0 with 2131361792, and the field at position
     * k holds 2131361792 plus k, so BOTTOM_END at position 1 has 2131361793. Each initializer here
     * is an int literal, which makes this field and the other initialized ones constant variables
     * whose values the compiler substitutes wherever they are named.
     */
    public static final int ALT = 2131361792;

    public static final int BOTTOM_END = 2131361793;

    public static final int BOTTOM_START = 2131361794;

    public static final int CTRL = 2131361795;

    public static final int FUNCTION = 2131361796;

    /**
     * Full and Half fall between FUNCTION and META because names are compared by character code.
     * Lowercase u in Full has a higher code than uppercase U in FUNCTION, and H precedes M. So
     * Full at position 5 holds 2131361797 and Half at position 6 holds 2131361798.
     */
    public static final int Full = 2131361797;

    public static final int Half = 2131361798;

    public static final int META = 2131361799;

    public static final int NO_DEBUG = 2131361800;

    public static final int SHIFT = 2131361801;

    public static final int SHOW_ALL = 2131361802;

    public static final int SHOW_PATH = 2131361803;

    public static final int SHOW_PROGRESS = 2131361804;

    public static final int SYM = 2131361805;

    public static final int TOP_END = 2131361806;

    /**
     * Last name with an uppercase start, at position 15 with 2131361807. TOP_END comes just before
     * it because E precedes S, so the two values differ by one even though the names differ only
     * after the underscore.
     */
    public static final int TOP_START = 2131361807;

    /**
     * First name with a lowercase start, at position 16, giving 2131361792 plus 16, or 2131361808.
     * accelerateDecelerate follows directly because a name that extends another sorts right after
     * it when nothing else shares that prefix.
     */
    public static final int accelerate = 2131361808;

    public static final int accelerateDecelerate = 2131361809;

    public static final int accessibility_action_clickable_span = 2131361810;

    /**
     * The numbered run sorts as text rather than by number: _1 is followed by _10 through _19
     * before _2 appears. So accessibility_custom_action_10 at position 21 holds 2131361813, while
     * accessibility_custom_action_2 at position 31 holds the larger 2131361823. The digits in a
     * name give no arithmetic link to its value.
     */
    public static final int accessibility_custom_action_0 = 2131361811;

    public static final int accessibility_custom_action_1 = 2131361812;

    public static final int accessibility_custom_action_10 = 2131361813;

    public static final int accessibility_custom_action_11 = 2131361814;

    public static final int accessibility_custom_action_12 = 2131361815;

    public static final int accessibility_custom_action_13 = 2131361816;

    public static final int accessibility_custom_action_14 = 2131361817;

    public static final int accessibility_custom_action_15 = 2131361818;

    public static final int accessibility_custom_action_16 = 2131361819;

    public static final int accessibility_custom_action_17 = 2131361820;

    public static final int accessibility_custom_action_18 = 2131361821;

    public static final int accessibility_custom_action_19 = 2131361822;

    public static final int accessibility_custom_action_2 = 2131361823;

    public static final int accessibility_custom_action_20 = 2131361824;

    public static final int accessibility_custom_action_21 = 2131361825;

    public static final int accessibility_custom_action_22 = 2131361826;

    public static final int accessibility_custom_action_23 = 2131361827;

    public static final int accessibility_custom_action_24 = 2131361828;

    public static final int accessibility_custom_action_25 = 2131361829;

    public static final int accessibility_custom_action_26 = 2131361830;

    public static final int accessibility_custom_action_27 = 2131361831;

    public static final int accessibility_custom_action_28 = 2131361832;

    public static final int accessibility_custom_action_29 = 2131361833;

    public static final int accessibility_custom_action_3 = 2131361834;

    public static final int accessibility_custom_action_30 = 2131361835;

    public static final int accessibility_custom_action_31 = 2131361836;

    public static final int accessibility_custom_action_4 = 2131361837;

    public static final int accessibility_custom_action_5 = 2131361838;

    public static final int accessibility_custom_action_6 = 2131361839;

    public static final int accessibility_custom_action_7 = 2131361840;

    public static final int accessibility_custom_action_8 = 2131361841;

    public static final int accessibility_custom_action_9 = 2131361842;

    /**
     * action_bar, at position 51 with 2131361843, comes before action_bar_activity_content and the
     * other action_bar_ names because a shorter name that is a prefix of a longer one sorts first.
     * The whole action_bar_ group then takes the following values as one block, starting at
     * 2131361844.
     */
    public static final int action_bar = 2131361843;

    public static final int action_bar_activity_content = 2131361844;

    public static final int action_bar_container = 2131361845;

    public static final int action_bar_root = 2131361846;

    public static final int action_bar_spinner = 2131361847;

    public static final int action_bar_subtitle = 2131361848;

    public static final int action_bar_title = 2131361849;

    public static final int action_button = 2131361850;

    public static final int action_container = 2131361851;

    public static final int action_context_bar = 2131361852;

    public static final int action_divider = 2131361853;

    public static final int action_image = 2131361854;

    public static final int action_menu_divider = 2131361855;

    public static final int action_menu_presenter = 2131361856;

    public static final int action_mode_bar = 2131361857;

    public static final int action_mode_bar_stub = 2131361858;

    public static final int action_mode_close_button = 2131361859;

    public static final int action_share = 2131361860;

    public static final int action_text = 2131361861;

    public static final int actions = 2131361862;

    public static final int activity_chooser_view_content = 2131361863;

    public static final int activity_class = 2131361864;

    public static final int activity_name = 2131361865;

    /**
     * The 25 names from ad_advertiser to ad_view_container share the ad_ prefix, so they occupy
     * one unbroken block of values, 2131361866 through 2131361890. add comes next with 2131361891
     * because an underscore has a lower code than the letter d.
     */
    public static final int ad_advertiser = 2131361866;

    public static final int ad_barrier = 2131361867;

    public static final int ad_blue_title = 2131361868;

    public static final int ad_body = 2131361869;

    public static final int ad_btn = 2131361870;

    public static final int ad_btn_layout = 2131361871;

    /**
     * ad_button (2131361872) and ad_btn (2131361870) are separate fields with different values.
     * They are two apart because ad_btn_layout (2131361871) sorts between them. A comparison
     * against one never matches the other, since no two names in this table share a value.
     */
    public static final int ad_button = 2131361872;

    public static final int ad_cha_skip = 2131361873;

    public static final int ad_container = 2131361874;

    public static final int ad_control_button = 2131361875;

    public static final int ad_controls_view = 2131361876;

    public static final int ad_description = 2131361877;

    public static final int ad_headline = 2131361878;

    public static final int ad_icon = 2131361879;

    public static final int ad_media = 2131361880;

    public static final int ad_media_layout = 2131361881;

    public static final int ad_media_view = 2131361882;

    public static final int ad_message = 2131361883;

    public static final int ad_presenter_view = 2131361884;

    public static final int ad_skip_progress = 2131361885;

    public static final int ad_sponsor_label = 2131361886;

    public static final int ad_store_view = 2131361887;

    public static final int ad_tips = 2131361888;

    public static final int ad_title = 2131361889;

    public static final int ad_view_container = 2131361890;

    public static final int add = 2131361891;

    public static final int adjust_height = 2131361892;

    public static final int adjust_width = 2131361893;

    public static final int agree_button = 2131361894;

    public static final int agree_privacy = 2131361895;

    public static final int al_exo_ad_overlay = 2131361896;

    public static final int al_exo_artwork = 2131361897;

    public static final int al_exo_audio_track = 2131361898;

    public static final int al_exo_basic_controls = 2131361899;

    public static final int al_exo_bottom_bar = 2131361900;

    public static final int al_exo_buffering = 2131361901;

    public static final int al_exo_center_controls = 2131361902;

    public static final int al_exo_content_frame = 2131361903;

    public static final int al_exo_controller = 2131361904;

    public static final int al_exo_controller_placeholder = 2131361905;

    public static final int al_exo_controls_background = 2131361906;

    public static final int al_exo_duration = 2131361907;

    public static final int al_exo_error_message = 2131361908;

    public static final int al_exo_extra_controls = 2131361909;

    public static final int al_exo_extra_controls_scroll_view = 2131361910;

    public static final int al_exo_ffwd = 2131361911;

    public static final int al_exo_ffwd_with_amount = 2131361912;

    public static final int al_exo_fullscreen = 2131361913;

    public static final int al_exo_minimal_controls = 2131361914;

    public static final int al_exo_minimal_fullscreen = 2131361915;

    public static final int al_exo_next = 2131361916;

    public static final int al_exo_overflow_hide = 2131361917;

    public static final int al_exo_overflow_show = 2131361918;

    public static final int al_exo_overlay = 2131361919;

    public static final int al_exo_pause = 2131361920;

    public static final int al_exo_play = 2131361921;

    public static final int al_exo_play_pause = 2131361922;

    public static final int al_exo_playback_speed = 2131361923;

    public static final int al_exo_position = 2131361924;

    public static final int al_exo_prev = 2131361925;

    public static final int al_exo_progress = 2131361926;

    public static final int al_exo_progress_placeholder = 2131361927;

    public static final int al_exo_repeat_toggle = 2131361928;

    public static final int al_exo_rew = 2131361929;

    public static final int al_exo_rew_with_amount = 2131361930;

    public static final int al_exo_settings = 2131361931;

    public static final int al_exo_shuffle = 2131361932;

    public static final int al_exo_shutter = 2131361933;

    public static final int al_exo_subtitle = 2131361934;

    public static final int al_exo_subtitles = 2131361935;

    public static final int al_exo_time = 2131361936;

    public static final int al_exo_vr = 2131361937;

    /**
     * alertTitle, at position 146 with 2131361938, comes after every name beginning with al_
     * because an underscore has a lower code than the letter e.
     */
    public static final int alertTitle = 2131361938;

    public static final int align = 2131361939;

    public static final int aligned = 2131361940;

    public static final int all = 2131361941;

    public static final int allow_button = 2131361942;

    public static final int always = 2131361943;

    public static final int analytics_purposes_switch = 2131361944;

    public static final int analytics_purposes_switch_textview = 2131361945;

    public static final int analyze_item = 2131361946;

    public static final int analyzing_tips = 2131361947;

    public static final int android_id = 2131361948;

    public static final int android_version = 2131361949;

    /**
     * animView (2131361950) and anim_view (2131361953) are different fields three apart. animView
     * sorts ahead of anim_layout and anim_scanning because uppercase V has a lower code than an
     * underscore, so an uppercase letter inside a name can move it ahead of its underscore
     * neighbors.
     */
    public static final int animView = 2131361950;

    public static final int anim_layout = 2131361951;

    public static final int anim_scanning = 2131361952;

    public static final int anim_view = 2131361953;

    /**
     * animateToEnd comes after anim_view, not after animView. After the shared letters anim, the
     * underscore in anim_view has a lower code than the a in animate. Its position, 162, gives
     * 2131361954.
     */
    public static final int animateToEnd = 2131361954;

    public static final int animateToStart = 2131361955;

    public static final int anticipate = 2131361956;

    public static final int anticipateOvershoot = 2131361957;

    public static final int api_level = 2131361958;

    public static final int apk_file_tips = 2131361959;

    public static final int app_header_layout = 2131361960;

    public static final int app_icon = 2131361961;

    public static final int app_loading = 2131361962;

    public static final int app_loading_text = 2131361963;

    public static final int app_name = 2131361964;

    public static final int app_open_ad_control_button = 2131361965;

    public static final int app_open_ad_control_view = 2131361966;

    public static final int app_size = 2131361967;

    public static final int appbar = 2131361968;

    public static final int appbar_layout = 2131361969;

    public static final int appbar_layout_boosting = 2131361970;

    public static final int applovin_card_overlay_learn_more_image = 2131361971;

    public static final int applovin_card_overlay_learn_more_text = 2131361972;

    public static final int applovin_card_overlay_replay_image = 2131361973;

    public static final int applovin_card_overlay_replay_text = 2131361974;

    public static final int applovin_media_image = 2131361975;

    public static final int applovin_media_replay_overlay = 2131361976;

    public static final int applovin_native_ad_badge_and_title_text_view = 2131361977;

    public static final int applovin_native_ad_content_linear_layout = 2131361978;

    public static final int applovin_native_ad_view_container = 2131361979;

    public static final int applovin_native_advertiser_text_view = 2131361980;

    public static final int applovin_native_badge_text_view = 2131361981;

    public static final int applovin_native_body_text_view = 2131361982;

    public static final int applovin_native_cta_button = 2131361983;

    public static final int applovin_native_guideline = 2131361984;

    public static final int applovin_native_icon_and_text_layout = 2131361985;

    public static final int applovin_native_icon_image_view = 2131361986;

    public static final int applovin_native_icon_view = 2131361987;

    public static final int applovin_native_inner_linear_layout = 2131361988;

    public static final int applovin_native_inner_parent_layout = 2131361989;

    public static final int applovin_native_leader_icon_and_text_layout = 2131361990;

    public static final int applovin_native_media_content_view = 2131361991;

    public static final int applovin_native_options_view = 2131361992;

    public static final int applovin_native_star_rating_view = 2131361993;

    public static final int applovin_native_title_text_view = 2131361994;

    /**
     * appname (2131361995) and app_name (2131361964, position 172) are unrelated entries 31
     * positions apart, because every app_ name sorts before names such as appbar that continue
     * with a letter.
     */
    public static final int appname = 2131361995;

    public static final int apps = 2131361996;

    public static final int arc = 2131361997;

    public static final int arrow = 2131361998;

    public static final int asConfigured = 2131361999;

    public static final int async = 2131362000;

    public static final int authority = 2131362001;

    public static final int auto = 2131362002;

    public static final int autoComplete = 2131362003;

    public static final int autoCompleteToEnd = 2131362004;

    public static final int autoCompleteToStart = 2131362005;

    public static final int automatic = 2131362006;

    public static final int autostart_note = 2131362007;

    public static final int back_button = 2131362008;

    public static final int background_view = 2131362009;

    public static final int banner = 2131362010;

    public static final int banner_ad_view_container = 2131362011;

    public static final int banner_control_button = 2131362012;

    public static final int banner_control_view = 2131362013;

    public static final int banner_label = 2131362014;

    /**
     * barrier1 directly follows barrier, taking 2131362016 to barrier's 2131362015. Appending a
     * character places the longer name right after the shorter one when no other name uses the
     * shorter one as a prefix.
     */
    public static final int barrier = 2131362015;

    public static final int barrier1 = 2131362016;

    public static final int baseband = 2131362017;

    public static final int baseline = 2131362018;

    public static final int battery_ad_container = 2131362019;

    public static final int battery_current = 2131362020;

    public static final int battery_message = 2131362021;

    public static final int battery_percent = 2131362022;

    public static final int battery_progress = 2131362023;

    public static final int battery_title = 2131362024;

    public static final int beginOnFirstDraw = 2131362025;

    public static final int beginning = 2131362026;

    public static final int blocking = 2131362027;

    public static final int board = 2131362028;

    public static final int boost_finish_info = 2131362029;

    public static final int boosted_app_size = 2131362030;

    public static final int boot_loader = 2131362031;

    public static final int boot_loader_container = 2131362032;

    public static final int bottom = 2131362033;

    public static final int bottom_button_bar = 2131362034;

    public static final int bottom_container = 2131362035;

    public static final int bottom_to_top = 2131362036;

    public static final int bottom_tos_pp = 2131362037;

    public static final int bounce = 2131362038;

    public static final int brand = 2131362039;

    public static final int brand_title = 2131362040;

    public static final int brightness_mode = 2131362041;

    public static final int browser_actions_header_text = 2131362042;

    public static final int browser_actions_menu_item_icon = 2131362043;

    public static final int browser_actions_menu_item_text = 2131362044;

    public static final int browser_actions_menu_items = 2131362045;

    public static final int browser_actions_menu_view = 2131362046;

    public static final int bt_back = 2131362047;

    public static final int bt_boost = 2131362048;

    public static final int bt_mac_address = 2131362049;

    public static final int bt_sdcancel = 2131362050;

    public static final int bt_sdoptimize = 2131362051;

    public static final int btn_action = 2131362052;

    public static final int btn_apply = 2131362053;

    public static final int btn_charging_optimize = 2131362054;

    public static final int btn_default = 2131362055;

    public static final int btn_done = 2131362056;

    public static final int btn_optimize = 2131362057;

    public static final int btn_pay = 2131362058;

    public static final int btn_purchase = 2131362059;

    public static final int btn_stop = 2131362060;

    public static final int bucket = 2131362061;

    public static final int bug_item = 2131362062;

    public static final int build_fingerprint = 2131362063;

    public static final int build_id = 2131362064;

    public static final int build_number = 2131362065;

    public static final int build_time = 2131362066;

    /**
     * button (position 275, 2131362067) leads button1, buttonPanel and button_layout in that
     * order, because the digit 1 ranks below uppercase P, which ranks below an underscore. As a
     * constant variable, its value is copied into every class that names it, so such a class keeps
     * 2131362067 until it is recompiled, even if this literal changes.
     */
    public static final int button = 2131362067;

    public static final int button1 = 2131362068;

    public static final int buttonPanel = 2131362069;

    public static final int button_layout = 2131362070;

    public static final int buttons_container = 2131362071;

    public static final int cache_measures = 2131362072;

    public static final int camera_group = 2131362073;

    public static final int cancel_button = 2131362074;

    public static final int capacity = 2131362075;

    public static final int card = 2131362076;

    public static final int card_app_list_info = 2131362077;

    public static final int card_battery = 2131362078;

    public static final int card_battery_charging = 2131362079;

    public static final int card_battery_life = 2131362080;

    public static final int card_battery_sheet = 2131362081;

    public static final int card_black_white = 2131362082;

    public static final int card_click_tips = 2131362083;

    public static final int card_color = 2131362084;

    public static final int card_content_holder = 2131362085;

    public static final int card_content_id = 2131362086;

    public static final int card_cpu_status = 2131362087;

    public static final int card_device_overview_other = 2131362088;

    public static final int card_draw = 2131362089;

    public static final int card_gray = 2131362090;

    public static final int card_gray_black_white = 2131362091;

    public static final int card_internal_storage = 2131362092;

    public static final int card_item = 2131362093;

    public static final int card_multi_touch = 2131362094;

    public static final int card_overflow_menu_icon = 2131362095;

    public static final int card_overview = 2131362096;

    public static final int card_ram_usage = 2131362097;

    public static final int card_subtitle = 2131362098;

    public static final int card_title = 2131362099;

    public static final int card_view = 2131362100;

    public static final int cards_layout = 2131362101;

    /**
     * center, at position 310 with 2131362102, leads its group. centerCrop and centerInside come
     * before center_horizontal and center_vertical because uppercase letters rank below the
     * underscore.
     */
    public static final int center = 2131362102;

    public static final int centerCrop = 2131362103;

    public static final int centerInside = 2131362104;

    public static final int center_horizontal = 2131362105;

    public static final int center_vertical = 2131362106;

    public static final int chain = 2131362107;

    public static final int chains = 2131362108;

    public static final int charging_information_card = 2131362109;

    public static final int check = 2131362110;

    public static final int check_round = 2131362111;

    public static final int checkbox = 2131362112;

    public static final int checkbox_container = 2131362113;

    public static final int checked = 2131362114;

    public static final int chip = 2131362115;

    public static final int chip1 = 2131362116;

    public static final int chip2 = 2131362117;

    public static final int chip3 = 2131362118;

    public static final int chip_group = 2131362119;

    public static final int chronometer = 2131362120;

    public static final int circle = 2131362121;

    public static final int circle_bg = 2131362122;

    public static final int circle_center = 2131362123;

    public static final int circle_divider = 2131362124;

    public static final int cl_root = 2131362125;

    public static final int clean_junk_size = 2131362126;

    public static final int clean_junk_unit = 2131362127;

    public static final int clean_message_layout = 2131362128;

    public static final int clean_redirect_button = 2131362129;

    public static final int clean_view = 2131362130;

    public static final int clear_btn = 2131362131;

    public static final int clear_now = 2131362132;

    public static final int clear_text = 2131362133;

    public static final int clearview = 2131362134;

    public static final int click_layout = 2131362135;

    public static final int clip_horizontal = 2131362136;

    public static final int clip_vertical = 2131362137;

    public static final int clockwise = 2131362138;

    public static final int close = 2131362139;

    public static final int close_layout = 2131362140;

    public static final int clr_image = 2131362141;

    public static final int clr_message = 2131362142;

    public static final int clr_title = 2131362143;

    public static final int collapseActionView = 2131362144;

    public static final int color_dot = 2131362145;

    public static final int compress = 2131362146;

    public static final int confirm_button = 2131362147;

    public static final int consumptionOverView = 2131362148;

    /**
     * container (2131362149) comes before content (2131362150) because a ranks below e at the
     * fifth letter. content, contentPanel and content_barrier then follow in the same order seen
     * elsewhere: bare name first, then uppercase continuations, then underscore continuations.
     */
    public static final int container = 2131362149;

    public static final int content = 2131362150;

    public static final int contentPanel = 2131362151;

    public static final int content_barrier = 2131362152;

    public static final int content_container = 2131362153;

    public static final int content_image = 2131362154;

    public static final int content_image_cover = 2131362155;

    public static final int content_layout = 2131362156;

    public static final int content_text = 2131362157;

    public static final int content_text1 = 2131362158;

    public static final int content_text2 = 2131362159;

    public static final int contiguous = 2131362160;

    public static final int continue_button = 2131362161;

    public static final int controls_view = 2131362162;

    public static final int coordinator = 2131362163;

    public static final int coordinator_layout = 2131362164;

    public static final int cores = 2131362165;

    public static final int cos = 2131362166;

    public static final int counterclockwise = 2131362167;

    public static final int cpu_governor = 2131362168;

    public static final int cpu_hardware = 2131362169;

    public static final int cpu_header_layout = 2131362170;

    public static final int custom = 2131362171;

    public static final int customPanel = 2131362172;

    public static final int cut = 2131362173;

    public static final int dark = 2131362174;

    public static final int date_picker_actions = 2131362175;

    public static final int decelerate = 2131362176;

    public static final int decelerateAndComplete = 2131362177;

    public static final int decor_content_parent = 2131362178;

    public static final int default_activity_button = 2131362179;

    public static final int deltaRelative = 2131362180;

    public static final int dependency_ordering = 2131362181;

    public static final int description = 2131362182;

    public static final int description_text = 2131362183;

    public static final int design_bottom_sheet = 2131362184;

    public static final int design_menu_item_action_area = 2131362185;

    public static final int design_menu_item_action_area_stub = 2131362186;

    public static final int design_menu_item_text = 2131362187;

    public static final int design_navigation_view = 2131362188;

    public static final int detailImageView = 2131362189;

    public static final int details_container = 2131362190;

    public static final int details_header = 2131362191;

    public static final int developer_group = 2131362192;

    public static final int device = 2131362193;

    public static final int device_android = 2131362194;

    public static final int device_column_description = 2131362195;

    public static final int device_column_name = 2131362196;

    public static final int device_model = 2131362197;

    public static final int device_name = 2131362198;

    public static final int device_type = 2131362199;

    public static final int dialog_button = 2131362200;

    public static final int dialog_content = 2131362201;

    public static final int dialog_main_layout = 2131362202;

    public static final int dialog_title = 2131362203;

    public static final int dialog_view = 2131362204;

    public static final int dimensions = 2131362205;

    public static final int direct = 2131362206;

    public static final int disableHome = 2131362207;

    public static final int disablePostScroll = 2131362208;

    public static final int disableScroll = 2131362209;

    public static final int disjoint = 2131362210;

    public static final int divider = 2131362211;

    public static final int doc_icon = 2131362212;

    public static final int download_text = 2131362213;

    public static final int dpi = 2131362214;

    public static final int dragDown = 2131362215;

    public static final int dragEnd = 2131362216;

    public static final int dragLeft = 2131362217;

    public static final int dragRight = 2131362218;

    public static final int dragStart = 2131362219;

    public static final int dragUp = 2131362220;

    public static final int drawer_layout = 2131362221;

    public static final int dropdown_editable = 2131362222;

    public static final int dropdown_menu = 2131362223;

    public static final int dropdown_noneditable = 2131362224;

    public static final int easeIn = 2131362225;

    public static final int easeInOut = 2131362226;

    public static final int easeOut = 2131362227;

    public static final int ed_enter_comment = 2131362228;

    public static final int edit_layout = 2131362229;

    public static final int edit_query = 2131362230;

    public static final int edittext_dropdown_editable = 2131362231;

    public static final int edittext_dropdown_noneditable = 2131362232;

    public static final int elastic = 2131362233;

    public static final int email_report_tv = 2131362234;

    public static final int empty_file = 2131362235;

    public static final int empty_file_title = 2131362236;

    public static final int empty_folder = 2131362237;

    public static final int empty_folder_title = 2131362238;

    public static final int empty_snoozed_card_list_image = 2131362239;

    public static final int empty_snoozed_card_list_layout = 2131362240;

    public static final int empty_snoozed_card_list_text = 2131362241;

    public static final int empty_text = 2131362242;

    public static final int empty_view = 2131362243;

    /**
     * Inserting a name anywhere before end while keeping the run unbroken would move end, now at
     * position 452 with 2131362244, and every later field up by one. Classes compiled against the
     * current literals keep their old copies, so after such a shift they hold numbers that now
     * belong to different names until they are rebuilt.
     */
    public static final int end = 2131362244;

    public static final int endToStart = 2131362245;

    public static final int end_time_hour = 2131362246;

    public static final int end_time_min = 2131362247;

    public static final int enterAlways = 2131362248;

    public static final int enterAlwaysCollapsed = 2131362249;

    public static final int exitUntilCollapsed = 2131362250;

    public static final int exo_check = 2131362251;

    public static final int exo_icon = 2131362252;

    public static final int exo_main_text = 2131362253;

    public static final int exo_settings_listview = 2131362254;

    public static final int exo_sub_text = 2131362255;

    public static final int exo_text = 2131362256;

    public static final int exo_track_selection_view = 2131362257;

    public static final int expand_activities_button = 2131362258;

    public static final int expand_arrow = 2131362259;

    public static final int expand_arrow_container = 2131362260;

    public static final int expanded_menu = 2131362261;

    public static final int exported = 2131362262;

    public static final int external = 2131362263;

    public static final int external_storage_progressbar = 2131362264;

    public static final int external_storage_section = 2131362265;

    public static final int external_total = 2131362266;

    public static final int external_used = 2131362267;

    public static final int fade = 2131362268;

    public static final int failed = 2131362269;

    public static final int file_list_card_title = 2131362270;

    public static final int file_name = 2131362271;

    public static final int file_size = 2131362272;

    public static final int fill = 2131362273;

    public static final int fill_horizontal = 2131362274;

    public static final int fill_vertical = 2131362275;

    public static final int filled = 2131362276;

    public static final int fingerprint_description = 2131362277;

    public static final int fingerprint_error = 2131362278;

    public static final int fingerprint_icon = 2131362279;

    public static final int fingerprint_subtitle = 2131362280;

    public static final int fit = 2131362281;

    public static final int fitCenter = 2131362282;

    public static final int fitEnd = 2131362283;

    public static final int fitStart = 2131362284;

    public static final int fitToContents = 2131362285;

    public static final int fitXY = 2131362286;

    public static final int fixed = 2131362287;

    public static final int fixed_height = 2131362288;

    /**
     * fixed (2131362287), fixed_height (2131362288) and fixed_width (2131362289) take three
     * consecutive values, and the order of the last two follows from h ranking below w.
     */
    public static final int fixed_width = 2131362289;

    public static final int fl_dashboard_battery = 2131362290;

    public static final int fl_dashboard_boost = 2131362291;

    public static final int fl_dashboard_clean = 2131362292;

    public static final int fl_dashboard_temp = 2131362293;

    public static final int flag = 2131362294;

    public static final int flip = 2131362295;

    public static final int floating = 2131362296;

    public static final int floating_container = 2131362297;

    public static final int focus_length = 2131362298;

    public static final int font_icon_cpu = 2131362299;

    public static final int font_scale = 2131362300;

    public static final int forever = 2131362301;

    public static final int fragment_container_view_tag = 2131362302;

    public static final int frequencies = 2131362303;

    public static final int fullscreen = 2131362304;

    public static final int fullscreen_header = 2131362305;

    public static final int gad_id = 2131362306;

    public static final int gad_id_container = 2131362307;

    public static final int general_list = 2131362308;

    public static final int ghost_view = 2131362309;

    public static final int ghost_view_holder = 2131362310;

    public static final int glide_custom_view_target_tag = 2131362311;

    public static final int gms_version = 2131362312;

    public static final int gms_version_container = 2131362313;

    public static final int gone = 2131362314;

    public static final int google_tos_pp_dialog_tidy = 2131362315;

    public static final int google_tos_pp_dialog_title = 2131362316;

    public static final int got_it = 2131362317;

    public static final int gou_view = 2131362318;

    public static final int gpu_renderer = 2131362319;

    public static final int gpu_vendor = 2131362320;

    public static final int gpu_version = 2131362321;

    public static final int graph = 2131362322;

    public static final int graph_wrap = 2131362323;

    public static final int gridView = 2131362324;

    public static final int group = 2131362325;

    public static final int group_charging_battery = 2131362326;

    public static final int group_charging_time = 2131362327;

    public static final int group_count = 2131362328;

    public static final int group_divider = 2131362329;

    public static final int group_name = 2131362330;

    public static final int grouping = 2131362331;

    public static final int groups = 2131362332;

    public static final int gsf_id = 2131362333;

    public static final int gsf_id_container = 2131362334;

    public static final int guide_list = 2131362335;

    public static final int guideline = 2131362336;

    public static final int guideline_vertical_center = 2131362337;

    public static final int hardware = 2131362338;

    public static final int hardware_serial = 2131362339;

    public static final int head_container = 2131362340;

    public static final int header_layout = 2131362341;

    public static final int header_text = 2131362342;

    public static final int header_title = 2131362343;

    public static final int header_view = 2131362344;

    public static final int health = 2131362345;

    public static final int hideable = 2131362346;

    /**
     * home, at position 555 with 2131362347, is followed by homeAsUp with 2131362348 and then
     * honorRequest, because the m in home ranks below the n in honor at the third letter.
     */
    public static final int home = 2131362347;

    public static final int homeAsUp = 2131362348;

    public static final int honorRequest = 2131362349;

    public static final int horizontal_center_guideline = 2131362350;

    public static final int icon = 2131362351;

    public static final int icon_area = 2131362352;

    public static final int icon_frame = 2131362353;

    public static final int icon_group = 2131362354;

    public static final int icon_layout = 2131362355;

    public static final int icon_only = 2131362356;

    public static final int ifRoom = 2131362357;

    public static final int ignore = 2131362358;

    public static final int ignoreRequest = 2131362359;

    public static final int illustration = 2131362360;

    /**
     * image, imageView, image_view and image_view1 hold four consecutive, distinct values from
     * 2131362361 to 2131362364. Each is a constant expression, so any of them can serve as a case
     * label, and several can be labels in the same switch. The compiler rejects two labels with
     * equal values, which cannot arise here while the values stay unique.
     */
    public static final int image = 2131362361;

    public static final int imageView = 2131362362;

    public static final int image_view = 2131362363;

    public static final int image_view1 = 2131362364;

    public static final int imei = 2131362365;

    public static final int imgBoostApp = 2131362366;

    public static final int imgCleanApp = 2131362367;

    public static final int img_app_cardlogo = 2131362368;

    public static final int img_banner = 2131362369;

    public static final int img_cpu = 2131362370;

    public static final int img_cpu_cardlogo = 2131362371;

    public static final int img_cpu_current_expand = 2131362372;

    public static final int img_selected_lang = 2131362373;

    public static final int img_sensor_expand = 2131362374;

    public static final int img_small_banner_logo = 2131362375;

    public static final int img_small_banner_logo0 = 2131362376;

    public static final int info = 2131362377;

    public static final int info_card = 2131362378;

    public static final int info_container = 2131362379;

    public static final int information_card = 2131362380;

    public static final int internal_storage_progressbar = 2131362381;

    public static final int internal_storage_section = 2131362382;

    public static final int internal_total = 2131362383;

    public static final int internal_used = 2131362384;

    public static final int interstitial_control_button = 2131362385;

    public static final int interstitial_control_view = 2131362386;

    public static final int invisible = 2131362387;

    public static final int inward = 2131362388;

    public static final int isolated_process = 2131362389;

    public static final int italic = 2131362390;

    public static final int item_cb = 2131362391;

    public static final int item_container = 2131362392;

    public static final int item_inside = 2131362393;

    public static final int item_touch_helper_previous_elevation = 2131362394;

    public static final int iv_arrow = 2131362395;

    public static final int iv_arrow_down = 2131362396;

    public static final int iv_arrow_up = 2131362397;

    public static final int iv_avd_done = 2131362398;

    /**
     * Declared with no initializer, so it is a blank final and not a constant variable. It cannot
     * serve as a switch case label or an annotation value, and each use reads this field at run
     * time instead of an inlined number. The value it gets, 2131362399, keeps the run unbroken
     * between iv_avd_done (2131362398) and iv_bg (2131362400).
     */
    public static final int iv_banner_icon;

    public static final int iv_bg = 2131362400;

    public static final int iv_brand_logo = 2131362401;

    public static final int iv_clean_finish = 2131362402;

    public static final int iv_click = 2131362403;

    public static final int iv_click_check = 2131362404;

    public static final int iv_dashboard_battery = 2131362405;

    public static final int iv_dashboard_boost = 2131362406;

    public static final int iv_dashboard_clean = 2131362407;

    public static final int iv_dashboard_temp = 2131362408;

    public static final int iv_failed = 2131362409;

    public static final int iv_finger = 2131362410;

    public static final int iv_hot = 2131362411;

    public static final int iv_icon = 2131362412;

    public static final int iv_icon_background = 2131362413;

    public static final int iv_icon_center = 2131362414;

    public static final int iv_load_finish = 2131362415;

    public static final int iv_logo = 2131362416;

    public static final int iv_network = 2131362417;

    public static final int iv_storm = 2131362418;

    public static final int iv_success = 2131362419;

    public static final int java_runtime = 2131362420;

    public static final int jumpToEnd = 2131362421;

    public static final int jumpToStart = 2131362422;

    public static final int junk_animator = 2131362423;

    public static final int junk_card_layout = 2131362424;

    public static final int junk_size_layout = 2131362425;

    public static final int jvm = 2131362426;

    public static final int jvm_stack_size = 2131362427;

    public static final int kernel = 2131362428;

    public static final int kernel_arch = 2131362429;

    public static final int label = 2131362430;

    public static final int labelVersionName = 2131362431;

    public static final int labeled = 2131362432;

    public static final int language = 2131362433;

    public static final int language_list = 2131362434;

    public static final int launch = 2131362435;

    public static final int launch_mode = 2131362436;

    /**
     * layout, at position 645, holds 2131362437 and layout1 holds 2131362438. Names such as
     * layout_app_img follow both because the digit 1 ranks below the underscore.
     */
    public static final int layout = 2131362437;

    public static final int layout1 = 2131362438;

    public static final int layout_3rd_information = 2131362439;

    public static final int layout_app_img = 2131362440;

    public static final int layout_app_information = 2131362441;

    public static final int layout_cpu_core_information = 2131362442;

    public static final int layout_cpu_current_information = 2131362443;

    public static final int layout_cpu_model_information = 2131362444;

    public static final int layout_cpu_range_information = 2131362445;

    public static final int layout_icon = 2131362446;

    public static final int layout_native_admob = 2131362447;

    public static final int layout_scan = 2131362448;

    public static final int layout_sensor_count_information = 2131362449;

    public static final int layout_sensor_type_information = 2131362450;

    public static final int layout_sys_app_information = 2131362451;

    public static final int layout_vip_tip_banner = 2131362452;

    public static final int learn_more_button = 2131362453;

    public static final int left = 2131362454;

    /**
     * Another field filled in by the static initializer, with 2131362455 in the slot between left
     * (2131362454) and leftToRight (2131362456). It sorts before leftToRight because uppercase B
     * ranks below uppercase T.
     */
    public static final int leftButton;

    public static final int leftToRight = 2131362456;

    /**
     * left_to_right (2131362457) and leftToRight (2131362456) are distinct entries one apart. The
     * camel-case form comes first because uppercase T ranks below an underscore.
     */
    public static final int left_to_right = 2131362457;

    public static final int level = 2131362458;

    public static final int light = 2131362459;

    public static final int line = 2131362460;

    public static final int line1 = 2131362461;

    public static final int line3 = 2131362462;

    public static final int line_chart_ram = 2131362463;

    public static final int line_item1 = 2131362464;

    public static final int line_item2 = 2131362465;

    public static final int linear = 2131362466;

    /**
     * list, listMode, listView and list_cards take 2131362467 through 2131362470 in that order:
     * uppercase M ranks below V, and both rank below the underscore.
     */
    public static final int list = 2131362467;

    public static final int listMode = 2131362468;

    public static final int listView = 2131362469;

    public static final int list_cards = 2131362470;

    public static final int list_cpu_clock = 2131362471;

    public static final int list_data_area = 2131362472;

    public static final int list_item = 2131362473;

    public static final int list_sensors_features = 2131362474;

    public static final int ll_about_us_rate_the_app = 2131362475;

    public static final int ll_charging_consuming_power = 2131362476;

    public static final int ll_clean = 2131362477;

    public static final int ll_consuming_power = 2131362478;

    public static final int ll_email_us = 2131362479;

    public static final int ll_privacy_policy = 2131362480;

    public static final int ll_term_use = 2131362481;

    public static final int loading_container = 2131362482;

    public static final int loading_layout = 2131362483;

    public static final int loading_progress = 2131362484;

    public static final int log_file = 2131362485;

    public static final int log_file_title = 2131362486;

    public static final int logical_density = 2131362487;

    public static final int logo = 2131362488;

    public static final int logo_icon = 2131362489;

    public static final int lottie_charging = 2131362490;

    public static final int lottie_layer_name = 2131362491;

    public static final int lottie_no_ad = 2131362492;

    public static final int lv_app_speed = 2131362493;

    public static final int main_container = 2131362494;

    public static final int main_item = 2131362495;

    public static final int main_layout = 2131362496;

    public static final int manage_subs = 2131362497;

    public static final int manufacturer = 2131362498;

    public static final int masked = 2131362499;

    /**
     * The 19 names beginning with material_ fill the block 2131362500 through 2131362518. matrix
     * comes right after with 2131362519 because e ranks below r at the fifth letter.
     */
    public static final int material_clock_display = 2131362500;

    public static final int material_clock_face = 2131362501;

    public static final int material_clock_hand = 2131362502;

    public static final int material_clock_period_am_button = 2131362503;

    public static final int material_clock_period_pm_button = 2131362504;

    public static final int material_clock_period_toggle = 2131362505;

    public static final int material_hour_text_input = 2131362506;

    public static final int material_hour_tv = 2131362507;

    public static final int material_label = 2131362508;

    public static final int material_minute_text_input = 2131362509;

    public static final int material_minute_tv = 2131362510;

    public static final int material_textinput_timepicker = 2131362511;

    public static final int material_timepicker_cancel_button = 2131362512;

    public static final int material_timepicker_container = 2131362513;

    public static final int material_timepicker_edit_text = 2131362514;

    public static final int material_timepicker_mode_button = 2131362515;

    public static final int material_timepicker_ok_button = 2131362516;

    public static final int material_timepicker_view = 2131362517;

    public static final int material_value_index = 2131362518;

    public static final int matrix = 2131362519;

    public static final int max_charging_current = 2131362520;

    public static final int max_charging_vol = 2131362521;

    public static final int mcv_privacy = 2131362522;

    public static final int mcv_root = 2131362523;

    public static final int memoryinfo = 2131362524;

    public static final int memorysize = 2131362525;

    public static final int menu_about = 2131362526;

    public static final int menu_feedback = 2131362527;

    public static final int menu_privacy = 2131362528;

    public static final int menu_rate = 2131362529;

    public static final int menu_rate_star = 2131362530;

    public static final int menu_settings = 2131362531;

    public static final int menu_share = 2131362532;

    public static final int menu_update = 2131362533;

    /**
     * Subtracting the base 2131361792 from message's 2131362534 gives 742, its zero-based
     * position. This reverse mapping holds for every field only while the run stays gap-free and
     * in declaration order.
     */
    public static final int message = 2131362534;

    public static final int message_textview = 2131362535;

    public static final int middle = 2131362536;

    public static final int mini = 2131362537;

    public static final int mobile_card = 2131362538;

    public static final int model = 2131362539;

    public static final int month_grid = 2131362540;

    public static final int month_navigation_bar = 2131362541;

    public static final int month_navigation_fragment_toggle = 2131362542;

    public static final int month_navigation_next = 2131362543;

    public static final int month_navigation_previous = 2131362544;

    public static final int month_title = 2131362545;

    public static final int more_detail = 2131362546;

    public static final int motion_base = 2131362547;

    public static final int move = 2131362548;

    public static final int mp = 2131362549;

    public static final int mrec_ad_view_container = 2131362550;

    public static final int mrec_control_button = 2131362551;

    public static final int mrec_control_view = 2131362552;

    public static final int mt_image = 2131362553;

    public static final int mt_message = 2131362554;

    public static final int mt_title = 2131362555;

    /**
     * The mtrl_ names run from position 764 to 786, values 2131362556 through 2131362578, 23
     * fields in one block. multiply follows because t ranks below u at the second letter.
     */
    public static final int mtrl_anchor_parent = 2131362556;

    public static final int mtrl_calendar_day_selector_frame = 2131362557;

    public static final int mtrl_calendar_days_of_week = 2131362558;

    public static final int mtrl_calendar_frame = 2131362559;

    public static final int mtrl_calendar_main_pane = 2131362560;

    public static final int mtrl_calendar_months = 2131362561;

    public static final int mtrl_calendar_selection_frame = 2131362562;

    public static final int mtrl_calendar_text_input_frame = 2131362563;

    public static final int mtrl_calendar_year_selector_frame = 2131362564;

    public static final int mtrl_card_checked_layer_id = 2131362565;

    public static final int mtrl_child_content_container = 2131362566;

    public static final int mtrl_internal_children_alpha_tag = 2131362567;

    public static final int mtrl_motion_snapshot_view = 2131362568;

    public static final int mtrl_picker_fullscreen = 2131362569;

    public static final int mtrl_picker_header = 2131362570;

    public static final int mtrl_picker_header_selection_text = 2131362571;

    public static final int mtrl_picker_header_title_and_selection = 2131362572;

    public static final int mtrl_picker_header_toggle = 2131362573;

    public static final int mtrl_picker_text_input_date = 2131362574;

    public static final int mtrl_picker_text_input_range_end = 2131362575;

    public static final int mtrl_picker_text_input_range_start = 2131362576;

    public static final int mtrl_picker_title_text = 2131362577;

    public static final int mtrl_view_tag_bottom_padding = 2131362578;

    public static final int multiply = 2131362579;

    public static final int my_item = 2131362580;

    /**
     * name, at position 789, holds 2131362581. native_ad_choice follows because m ranks below t at
     * the third letter.
     */
    public static final int name = 2131362581;

    public static final int native_ad_choice = 2131362582;

    public static final int native_ad_view = 2131362583;

    public static final int native_ad_view_container = 2131362584;

    public static final int native_control_button = 2131362585;

    public static final int native_control_view = 2131362586;

    public static final int native_lib = 2131362587;

    public static final int navigation_bar_item_active_indicator_view = 2131362588;

    public static final int navigation_bar_item_icon_container = 2131362589;

    public static final int navigation_bar_item_icon_view = 2131362590;

    public static final int navigation_bar_item_labels_group = 2131362591;

    public static final int navigation_bar_item_large_label_view = 2131362592;

    public static final int navigation_bar_item_small_label_view = 2131362593;

    public static final int navigation_drawer = 2131362594;

    public static final int navigation_header_container = 2131362595;

    public static final int negative_button = 2131362596;

    public static final int net_speed_appName = 2131362597;

    public static final int net_speed_down = 2131362598;

    public static final int net_speed_icon = 2131362599;

    public static final int net_speed_layout = 2131362600;

    public static final int net_speed_upload = 2131362601;

    public static final int network_ad_container = 2131362602;

    public static final int network_name = 2131362603;

    public static final int network_operator = 2131362604;

    public static final int network_speed_card = 2131362605;

    public static final int network_type = 2131362606;

    public static final int never = 2131362607;

    public static final int noScroll = 2131362608;

    public static final int no_subs_view = 2131362609;

    /**
     * none (2131362610) and normal (2131362611) are neighbors because n ranks below r at the third
     * letter.
     */
    public static final int none = 2131362610;

    public static final int normal = 2131362611;

    public static final int note_container = 2131362612;

    public static final int notification_background = 2131362613;

    public static final int notification_main_column = 2131362614;

    public static final int notification_main_column_container = 2131362615;

    public static final int off = 2131362616;

    public static final int ok_button = 2131362617;

    public static final int on = 2131362618;

    /**
     * one holds 2131362619, its position in the run. The value has no relation to the word, so
     * code has to compare against the field itself and not against a number it expects the name to
     * stand for.
     */
    public static final int one = 2131362619;

    public static final int open_gl = 2131362620;

    public static final int openssl_version = 2131362621;

    public static final int ori_price = 2131362622;

    public static final int orientation = 2131362623;

    public static final int outline = 2131362624;

    public static final int outward = 2131362625;

    public static final int oval = 2131362626;

    public static final int overlay_text = 2131362627;

    public static final int overshoot = 2131362628;

    public static final int package_icon = 2131362629;

    public static final int packed = 2131362630;

    public static final int panel_id = 2131362631;

    public static final int panel_id_container = 2131362632;

    public static final int parallax = 2131362633;

    /**
     * parent, parentPanel, parentRelative and parent_matrix take 2131362634 through 2131362637. P
     * ranks below R, and both rank below the underscore.
     */
    public static final int parent = 2131362634;

    public static final int parentPanel = 2131362635;

    public static final int parentRelative = 2131362636;

    public static final int parent_matrix = 2131362637;

    public static final int partner_links_textview = 2131362638;

    public static final int partners_content_view = 2131362639;

    public static final int password_toggle = 2131362640;

    public static final int path = 2131362641;

    public static final int pathRelative = 2131362642;

    public static final int pay_notice = 2131362643;

    public static final int pb = 2131362644;

    public static final int pb_circle = 2131362645;

    public static final int peekHeight = 2131362646;

    public static final int percent = 2131362647;

    public static final int percent_card_container = 2131362648;

    public static final int percentage = 2131362649;

    public static final int permission = 2131362650;

    public static final int permission_content = 2131362651;

    public static final int permission_sub_title = 2131362652;

    public static final int personalized_advertising_switch = 2131362653;

    public static final int personalized_advertising_switch_textview = 2131362654;

    public static final int physical_size = 2131362655;

    public static final int pic_icon = 2131362656;

    public static final int pie_chart = 2131362657;

    public static final int pie_chart_container = 2131362658;

    public static final int pin = 2131362659;

    public static final int pkc_image1 = 2131362660;

    public static final int pkc_image2 = 2131362661;

    public static final int pkc_image3 = 2131362662;

    public static final int pkg_icon_layout = 2131362663;

    public static final int pkg_name = 2131362664;

    public static final int pnlBottom = 2131362665;

    public static final int pnlCleanApps = 2131362666;

    public static final int position = 2131362667;

    public static final int positive_button = 2131362668;

    public static final int postLayout = 2131362669;

    public static final int power_source = 2131362670;

    public static final int price = 2131362671;

    public static final int privacy_policy_switch = 2131362672;

    public static final int privacy_policy_switch_textview = 2131362673;

    public static final int process_icon = 2131362674;

    public static final int processor = 2131362675;

    /**
     * progress (2131362676) and progressBar (2131362677) are different fields, as are
     * progress_bar_battery (2131362678) and its siblings. A lookup by one name never yields the
     * value of another.
     */
    public static final int progress = 2131362676;

    public static final int progressBar = 2131362677;

    public static final int progress_bar_battery = 2131362678;

    public static final int progress_bar_boost = 2131362679;

    public static final int progress_bar_clean = 2131362680;

    public static final int progress_bar_temp = 2131362681;

    public static final int progress_battery_info = 2131362682;

    public static final int progress_charging_info = 2131362683;

    public static final int progress_circular = 2131362684;

    public static final int progress_horizontal = 2131362685;

    public static final int progress_layout = 2131362686;

    public static final int progress_text = 2131362687;

    public static final int protection_level = 2131362688;

    public static final int protection_level_container = 2131362689;

    public static final int pv_clean_loading = 2131362690;

    public static final int pv_loading = 2131362691;

    public static final int radial = 2131362692;

    public static final int radio = 2131362693;

    public static final int ram_arc = 2131362694;

    public static final int ram_arc_progress = 2131362695;

    public static final int ram_free = 2131362696;

    public static final int ram_percent = 2131362697;

    public static final int ram_total = 2131362698;

    public static final int ram_usage = 2131362699;

    public static final int ram_used = 2131362700;

    public static final int ratingBar_view = 2131362701;

    public static final int ratio = 2131362702;

    public static final int ratting_layout = 2131362703;

    public static final int re_img = 2131362704;

    public static final int read_permission = 2131362705;

    public static final int rectangles = 2131362706;

    /**
     * recycler_view (2131362707) comes before recyclerview (2131362708) because the underscore
     * ranks below v. The two are separate entries even though they read alike.
     */
    public static final int recycler_view = 2131362707;

    public static final int recyclerview = 2131362708;

    public static final int refresh_rate = 2131362709;

    public static final int release_date = 2131362710;

    public static final int report_ad_button = 2131362711;

    public static final int required = 2131362712;

    public static final int resolution = 2131362713;

    public static final int restart = 2131362714;

    public static final int restore = 2131362715;

    public static final int result_content = 2131362716;

    public static final int result_header_clean_size_desc_layout = 2131362717;

    public static final int result_header_clean_size_icon = 2131362718;

    public static final int result_header_clean_size_layout = 2131362719;

    public static final int result_list_layout = 2131362720;

    public static final int reverse = 2131362721;

    public static final int reverseSawtooth = 2131362722;

    public static final int review_button = 2131362723;

    public static final int rewarded_control_button = 2131362724;

    public static final int rewarded_control_view = 2131362725;

    public static final int rewarded_interstitial_control_button = 2131362726;

    public static final int rewarded_interstitial_control_view = 2131362727;

    /**
     * right, at position 936, holds 2131362728 and heads a group in which rightButton and
     * rightToLeft come before right_icon, right_side, right_text and right_to_left, because
     * uppercase letters rank below the underscore.
     */
    public static final int right = 2131362728;

    /**
     * Set by the static initializer to 2131362729, one above right. Because it is a blank final,
     * every read goes to this class's field, so callers see whatever value the initializer
     * assigned in the compiled class, not a copy stored in their own code.
     */
    public static final int rightButton;

    public static final int rightToLeft = 2131362730;

    public static final int right_icon = 2131362731;

    public static final int right_side = 2131362732;

    public static final int right_text = 2131362733;

    /**
     * right_to_left (2131362734) and rightToLeft (2131362730) differ by four because right_icon,
     * right_side and right_text sort between them.
     */
    public static final int right_to_left = 2131362734;

    public static final int rl_finish_layout = 2131362735;

    public static final int rl_widget_root = 2131362736;

    public static final int root = 2131362737;

    public static final int root_access = 2131362738;

    public static final int root_layout = 2131362739;

    public static final int root_view = 2131362740;

    public static final int rounded = 2131362741;

    public static final int row_index_key = 2131362742;

    public static final int rv_tests = 2131362743;

    public static final int sat_image = 2131362744;

    public static final int sat_message = 2131362745;

    public static final int sat_title = 2131362746;

    public static final int save_non_transition_alpha = 2131362747;

    public static final int save_overlay_view = 2131362748;

    public static final int sawtooth = 2131362749;

    public static final int sbv_scan = 2131362750;

    public static final int scale = 2131362751;

    public static final int scaled_density = 2131362752;

    public static final int scene_layout = 2131362753;

    public static final int scene_root = 2131362754;

    public static final int scr_image = 2131362755;

    public static final int scr_message = 2131362756;

    public static final int scr_title = 2131362757;

    public static final int screen = 2131362758;

    public static final int screen_ad_container = 2131362759;

    public static final int screen_height = 2131362760;

    public static final int screen_size = 2131362761;

    public static final int screen_timeout = 2131362762;

    public static final int screen_width = 2131362763;

    public static final int scroll = 2131362764;

    public static final int scrollIndicatorDown = 2131362765;

    public static final int scrollIndicatorUp = 2131362766;

    public static final int scrollView = 2131362767;

    public static final int scroll_view = 2131362768;

    public static final int scrollable = 2131362769;

    public static final int scw_image = 2131362770;

    public static final int scw_message = 2131362771;

    public static final int scw_title = 2131362772;

    public static final int sdSpeedBar = 2131362773;

    public static final int se_linux = 2131362774;

    public static final int search_badge = 2131362775;

    public static final int search_bar = 2131362776;

    public static final int search_button = 2131362777;

    public static final int search_close_btn = 2131362778;

    public static final int search_edit_frame = 2131362779;

    public static final int search_go_btn = 2131362780;

    public static final int search_mag_icon = 2131362781;

    public static final int search_plate = 2131362782;

    public static final int search_src_text = 2131362783;

    public static final int search_voice_btn = 2131362784;

    public static final int security_patch_level = 2131362785;

    public static final int security_patch_level_container = 2131362786;

    public static final int seekbar = 2131362787;

    public static final int seekbar_value = 2131362788;

    public static final int select_all_btn = 2131362789;

    public static final int select_dialog_listview = 2131362790;

    public static final int selected = 2131362791;

    public static final int selection_type = 2131362792;

    public static final int sensor_app_card = 2131362793;

    public static final int sensor_count = 2131362794;

    public static final int sensor_icon = 2131362795;

    public static final int sensor_name = 2131362796;

    public static final int sensor_ori_name = 2131362797;

    public static final int sensor_power = 2131362798;

    public static final int sensors = 2131362799;

    public static final int sensors_header_layout = 2131362800;

    public static final int setting_layout = 2131362801;

    public static final int shadow_up_view = 2131362802;

    public static final int share_file = 2131362803;

    public static final int short_info = 2131362804;

    public static final int short_info2 = 2131362805;

    public static final int shortcut = 2131362806;

    public static final int showCustom = 2131362807;

    public static final int showHome = 2131362808;

    public static final int showTitle = 2131362809;

    public static final int show_mrec_button = 2131362810;

    public static final int show_native_button = 2131362811;

    public static final int side_view = 2131362812;

    public static final int signal_strength = 2131362813;

    public static final int sim_serial = 2131362814;

    public static final int sim_subscriber = 2131362815;

    public static final int sin = 2131362816;

    public static final int single_user = 2131362817;

    public static final int size = 2131362818;

    public static final int skipCollapsed = 2131362819;

    public static final int sku_description = 2131362820;

    public static final int sku_image = 2131362821;

    public static final int sku_item = 2131362822;

    public static final int sku_name = 2131362823;

    public static final int sku_price = 2131362824;

    public static final int sku_price_per_month = 2131362825;

    public static final int sku_title = 2131362826;

    public static final int slide = 2131362827;

    public static final int slogan = 2131362828;

    public static final int snackbar_action = 2131362829;

    public static final int snackbar_text = 2131362830;

    public static final int snap = 2131362831;

    public static final int snapMargins = 2131362832;

    public static final int snoozed_card_list_layout = 2131362833;

    public static final int snoozed_card_list_recycler_view = 2131362834;

    public static final int soft_input_mode = 2131362835;

    public static final int software = 2131362836;

    public static final int sort = 2131362837;

    public static final int spacer = 2131362838;

    public static final int special_effects_controller_view_tag = 2131362839;

    public static final int speed_item_down = 2131362840;

    public static final int speed_item_up = 2131362841;

    public static final int spherical_gl_surface_view = 2131362842;

    public static final int spinner = 2131362843;

    public static final int spline = 2131362844;

    public static final int split_action_bar = 2131362845;

    public static final int spread = 2131362846;

    public static final int spread_inside = 2131362847;

    public static final int square = 2131362848;

    public static final int src_atop = 2131362849;

    public static final int src_in = 2131362850;

    public static final int src_over = 2131362851;

    public static final int standard = 2131362852;

    /**
     * start, at position 1061, holds 2131362853. startHorizontal, startToEnd and startVertical
     * follow in the order H, T, V, and the start_time_ names come after them because the
     * underscore ranks above every uppercase letter.
     */
    public static final int start = 2131362853;

    public static final int startHorizontal = 2131362854;

    public static final int startToEnd = 2131362855;

    public static final int startVertical = 2131362856;

    public static final int start_time_hour = 2131362857;

    public static final int start_time_min = 2131362858;

    public static final int staticLayout = 2131362859;

    public static final int staticPostLayout = 2131362860;

    public static final int status = 2131362861;

    public static final int status_text = 2131362862;

    public static final int status_textview = 2131362863;

    public static final int sticky_content = 2131362864;

    public static final int stop = 2131362865;

    public static final int stop_with_task = 2131362866;

    public static final int storage_message = 2131362867;

    public static final int storage_percent = 2131362868;

    public static final int storage_progress = 2131362869;

    public static final int storage_title = 2131362870;

    public static final int stormView = 2131362871;

    public static final int stretch = 2131362872;

    public static final int sub_item_year = 2131362873;

    public static final int submenuarrow = 2131362874;

    public static final int submit_area = 2131362875;

    public static final int subs_inventory = 2131362876;

    public static final int subtitle = 2131362877;

    public static final int summary = 2131362878;

    public static final int summary1 = 2131362879;

    public static final int supported_abis = 2131362880;

    public static final int surface_view = 2131362881;

    public static final int switchWidget = 2131362882;

    public static final int system_uptime = 2131362883;

    public static final int tabMode = 2131362884;

    public static final int tab_layout = 2131362885;

    public static final int tabs = 2131362886;

    /**
     * The 13 tag_ names occupy 2131362887 through 2131362899 as one block. tags_container follows
     * with 2131362900 because the underscore ranks below s.
     */
    public static final int tag_accessibility_actions = 2131362887;

    public static final int tag_accessibility_clickable_spans = 2131362888;

    public static final int tag_accessibility_heading = 2131362889;

    public static final int tag_accessibility_pane_title = 2131362890;

    public static final int tag_on_apply_window_listener = 2131362891;

    public static final int tag_on_receive_content_listener = 2131362892;

    public static final int tag_on_receive_content_mime_types = 2131362893;

    public static final int tag_screen_reader_focusable = 2131362894;

    public static final int tag_state_description = 2131362895;

    public static final int tag_transition_group = 2131362896;

    public static final int tag_unhandled_key_event_manager = 2131362897;

    public static final int tag_unhandled_key_listeners = 2131362898;

    public static final int tag_window_insets_animation_callback = 2131362899;

    public static final int tags_container = 2131362900;

    public static final int target_api = 2131362901;

    public static final int task_affinity = 2131362902;

    public static final int technology = 2131362903;

    public static final int temperature = 2131362904;

    public static final int test_checkbox_android_button_tint = 2131362905;

    public static final int test_checkbox_app_button_tint = 2131362906;

    public static final int test_count = 2131362907;

    public static final int test_radiobutton_android_button_tint = 2131362908;

    public static final int test_radiobutton_app_button_tint = 2131362909;

    /**
     * text, at position 1118, holds 2131362910. It is followed by text2, then textEnd,
     * textSpacerNoButtons and the rest, because the digit 2 ranks below every uppercase letter and
     * those rank below the underscore of text_content.
     */
    public static final int text = 2131362910;

    public static final int text2 = 2131362911;

    public static final int textEnd = 2131362912;

    public static final int textSpacerNoButtons = 2131362913;

    public static final int textSpacerNoTitle = 2131362914;

    public static final int textStart = 2131362915;

    public static final int textTop = 2131362916;

    public static final int text_content = 2131362917;

    public static final int text_input_end_icon = 2131362918;

    public static final int text_input_error_icon = 2131362919;

    public static final int text_input_start_icon = 2131362920;

    public static final int text_small = 2131362921;

    public static final int textinput_counter = 2131362922;

    public static final int textinput_error = 2131362923;

    public static final int textinput_helper_text = 2131362924;

    public static final int textinput_placeholder = 2131362925;

    public static final int textinput_prefix_text = 2131362926;

    public static final int textinput_suffix_text = 2131362927;

    public static final int texture_view = 2131362928;

    public static final int thumbnail_0 = 2131362929;

    public static final int thumbnail_1 = 2131362930;

    public static final int thumbnail_2 = 2131362931;

    public static final int thumbnail_3 = 2131362932;

    public static final int time = 2131362933;

    public static final int time_zone = 2131362934;

    /**
     * title holds 2131362935. If a name were inserted just before it, that name would take
     * 2131362935 and title would move to 2131362936, the present value of titleDividerNoCustom. A
     * class that still held the old inlined number would then match the new name instead of title.
     */
    public static final int title = 2131362935;

    public static final int titleDividerNoCustom = 2131362936;

    public static final int title_help_layout = 2131362937;

    public static final int title_template = 2131362938;

    public static final int title_textview = 2131362939;

    public static final int tmp_file = 2131362940;

    public static final int tmp_file_title = 2131362941;

    public static final int toggle = 2131362942;

    public static final int tones_list = 2131362943;

    public static final int toolbar = 2131362944;

    public static final int top = 2131362945;

    public static final int topPanel = 2131362946;

    public static final int top_container = 2131362947;

    public static final int top_shadow = 2131362948;

    public static final int top_to_bottom = 2131362949;

    public static final int tos_pp_link = 2131362950;

    public static final int total_battery_title = 2131362951;

    public static final int total_storage_card_id = 2131362952;

    public static final int tou_image = 2131362953;

    public static final int tou_message = 2131362954;

    public static final int tou_title = 2131362955;

    public static final int touch_outside = 2131362956;

    public static final int transitionToEnd = 2131362957;

    public static final int transitionToStart = 2131362958;

    public static final int transition_current_scene = 2131362959;

    public static final int transition_layout_save = 2131362960;

    public static final int transition_position = 2131362961;

    public static final int transition_scene_layoutid_cache = 2131362962;

    public static final int transition_transform = 2131362963;

    public static final int triangle = 2131362964;

    /**
     * The tv_ names run from tv_about_us_version at position 1173 (2131362965) to tv_z at position
     * 1264 (2131363056). That is 92 consecutive values, two of which belong to the blank finals
     * tv_banner_content and tv_banner_title.
     */
    public static final int tv_about_us_version = 2131362965;

    public static final int tv_all_app_count = 2131362966;

    public static final int tv_app_num = 2131362967;

    /**
     * tv_banner_content and tv_banner_title receive 2131362968 and 2131362969 in the static
     * initializer. These fill the gap between tv_app_num (2131362967) and tv_battery_available
     * (2131362970), and content comes before title because c ranks below t.
     */
    public static final int tv_banner_content;

    /**
     * Left unassigned here, like its neighbor above. Removing its line from the static initializer
     * would make the class fail to compile, because a static blank final must be definitely
     * assigned, exactly once, by the end of static initialization.
     */
    public static final int tv_banner_title;

    public static final int tv_battery_available = 2131362970;

    public static final int tv_battery_current = 2131362971;

    public static final int tv_battery_hour_unit = 2131362972;

    public static final int tv_battery_hour_value = 2131362973;

    public static final int tv_battery_minutes_unit = 2131362974;

    public static final int tv_battery_minutes_value = 2131362975;

    public static final int tv_battery_vol = 2131362976;

    public static final int tv_brand_manufacturer = 2131362977;

    public static final int tv_brand_name = 2131362978;

    public static final int tv_charge_time = 2131362979;

    public static final int tv_charging_available = 2131362980;

    public static final int tv_charging_battery_unit = 2131362981;

    public static final int tv_charging_battery_value = 2131362982;

    public static final int tv_charging_consuming_power = 2131362983;

    public static final int tv_charging_hour_value = 2131362984;

    public static final int tv_charging_status = 2131362985;

    public static final int tv_class = 2131362986;

    public static final int tv_consuming_power = 2131362987;

    public static final int tv_content = 2131362988;

    public static final int tv_count = 2131362989;

    public static final int tv_dashboard_battery_remain = 2131362990;

    public static final int tv_dashboard_date = 2131362991;

    public static final int tv_dashboard_ram_usage = 2131362992;

    public static final int tv_dashboard_storage_usage = 2131362993;

    public static final int tv_dashboard_temp = 2131362994;

    public static final int tv_dashboard_time = 2131362995;

    public static final int tv_download = 2131362996;

    public static final int tv_failed = 2131362997;

    public static final int tv_failed_count = 2131362998;

    public static final int tv_gameboost = 2131362999;

    public static final int tv_int_type = 2131363000;

    public static final int tv_is_dynamic_sensor = 2131363001;

    public static final int tv_is_wakeup_sensor = 2131363002;

    public static final int tv_layout = 2131363003;

    public static final int tv_manage_btn = 2131363004;

    public static final int tv_maximum_range = 2131363005;

    public static final int tv_name = 2131363006;

    public static final int tv_over_time = 2131363007;

    public static final int tv_pc = 2131363008;

    public static final int tv_period_renew = 2131363009;

    public static final int tv_perm_name = 2131363010;

    public static final int tv_permission = 2131363011;

    public static final int tv_power = 2131363012;

    public static final int tv_processname = 2131363013;

    public static final int tv_progress = 2131363014;

    public static final int tv_refresh = 2131363015;

    public static final int tv_remain_time = 2131363016;

    public static final int tv_reporting_mode = 2131363017;

    public static final int tv_resolution = 2131363018;

    public static final int tv_result_action = 2131363019;

    public static final int tv_result_header_clean_desc = 2131363020;

    public static final int tv_result_header_clean_size = 2131363021;

    public static final int tv_right_text = 2131363022;

    public static final int tv_runningProcessCount = 2131363023;

    public static final int tv_sensor_id = 2131363024;

    public static final int tv_sensor_name = 2131363025;

    public static final int tv_share_app = 2131363026;

    public static final int tv_size = 2131363027;

    public static final int tv_slog = 2131363028;

    public static final int tv_speed = 2131363029;

    public static final int tv_speedcur = 2131363030;

    public static final int tv_speedcur2 = 2131363031;

    public static final int tv_speeddesc = 2131363032;

    public static final int tv_startGame = 2131363033;

    public static final int tv_status = 2131363034;

    public static final int tv_success = 2131363035;

    public static final int tv_success_count = 2131363036;

    public static final int tv_summary = 2131363037;

    public static final int tv_sys_app_count = 2131363038;

    public static final int tv_sys_apps = 2131363039;

    public static final int tv_sys_apps_count = 2131363040;

    public static final int tv_text = 2131363041;

    public static final int tv_title = 2131363042;

    public static final int tv_total_apps = 2131363043;

    public static final int tv_total_charge = 2131363044;

    public static final int tv_total_size = 2131363045;

    public static final int tv_upload = 2131363046;

    public static final int tv_user_app_count = 2131363047;

    public static final int tv_user_apps = 2131363048;

    public static final int tv_user_apps_count = 2131363049;

    public static final int tv_val = 2131363050;

    public static final int tv_value = 2131363051;

    public static final int tv_vendor = 2131363052;

    public static final int tv_version = 2131363053;

    /**
     * tv_x, tv_y and tv_z hold the three consecutive values 2131363054, 2131363055 and 2131363056
     * and close the tv_ block.
     */
    public static final int tv_x = 2131363054;

    public static final int tv_y = 2131363055;

    public static final int tv_z = 2131363056;

    /**
     * txtAppMem starts the txt names with 2131363057, right after tv_z, because v ranks below x at
     * the second letter. The txt_ names come after the txt names continued by an uppercase letter,
     * since uppercase ranks below the underscore.
     */
    public static final int txtAppMem = 2131363057;

    public static final int txtAppName = 2131363058;

    public static final int txtBoosting = 2131363059;

    public static final int txtScaning = 2131363060;

    public static final int txt_bench_title = 2131363061;

    public static final int txt_cpu_core_information = 2131363062;

    public static final int txt_cpu_model_information = 2131363063;

    public static final int txt_cpu_range_information = 2131363064;

    public static final int txt_des = 2131363065;

    public static final int txt_detecting = 2131363066;

    public static final int txt_lang = 2131363067;

    public static final int txt_net_speed_title = 2131363068;

    public static final int txt_netspeed_protect = 2131363069;

    public static final int txt_small_banner_description = 2131363070;

    public static final int txt_small_banner_title = 2131363071;

    /**
     * type_none, type_select_list and type_switch take 2131363072 through 2131363074. The letters
     * after type_ decide their order: n before s, then e before w.
     */
    public static final int type_none = 2131363072;

    public static final int type_select_list = 2131363073;

    public static final int type_switch = 2131363074;

    public static final int unchecked = 2131363075;

    public static final int understand_and_confirm_button = 2131363076;

    public static final int uniform = 2131363077;

    public static final int unlabeled = 2131363078;

    public static final int unlocked_pro = 2131363079;

    public static final int up = 2131363080;

    public static final int upload_text = 2131363081;

    public static final int useLogo = 2131363082;

    public static final int value = 2131363083;

    public static final int vendor_name = 2131363084;

    public static final int version = 2131363085;

    public static final int version_name = 2131363086;

    public static final int version_name_value = 2131363087;

    public static final int version_number = 2131363088;

    public static final int version_number_value = 2131363089;

    public static final int video_decoder_gl_surface_view = 2131363090;

    /**
     * view, at position 1299 with 2131363091, comes before view_offset_helper and the other view_
     * names, then viewcontainer, because the underscore ranks below c.
     */
    public static final int view = 2131363091;

    public static final int view_offset_helper = 2131363092;

    public static final int view_pager = 2131363093;

    public static final int view_tree_lifecycle_owner = 2131363094;

    public static final int view_tree_saved_state_registry_owner = 2131363095;

    public static final int view_tree_view_model_store_owner = 2131363096;

    public static final int viewcontainer = 2131363097;

    public static final int vip_feature_container = 2131363098;

    public static final int vip_tip_banner_stub = 2131363099;

    /**
     * visible (2131363100) lies 786 positions after gone (2131362314) and 713 after invisible
     * (2131362387). Names that read as related sit wherever sorting puts them, so no arithmetic
     * between these values carries meaning.
     */
    public static final int visible = 2131363100;

    public static final int visible_removing_fragment_view_tag = 2131363101;

    public static final int voltage = 2131363102;

    public static final int wake_up_type = 2131363103;

    public static final int warning = 2131363104;

    public static final int website = 2131363105;

    public static final int website_container = 2131363106;

    public static final int webview = 2131363107;

    public static final int when_playing = 2131363108;

    public static final int wide = 2131363109;

    public static final int wifi_card = 2131363110;

    public static final int wifi_mac_address = 2131363111;

    public static final int withText = 2131363112;

    public static final int withinBounds = 2131363113;

    /**
     * wrap (2131363114) and wrap_content (2131363115) are adjacent, separate fields.
     * write_permission follows because a ranks below i at the third letter.
     */
    public static final int wrap = 2131363114;

    public static final int wrap_content = 2131363115;

    public static final int write_permission = 2131363116;

    public static final int xdpi = 2131363117;

    public static final int ydpi = 2131363118;

    public static final int zero_corner_chip = 2131363119;

    /**
     * Final entry, at position 1328 with 2131363120. The largest int is 2147483647, which leaves
     * 16120527 more values before a run continued by one per field would overflow into negative
     * numbers.
     */
    public static final int zoom = 2131363120;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each assignment here matches its field's place in the run, so the sequence stays
        // unbroken: iv_banner_icon, at position 607, gets 2131361792 plus 607, which is
        // 2131362399.
        iv_banner_icon = 2131362399;
        // Reading any of the literal-initialized fields does not start this block, because those
        // reads compile to the values themselves. Only reading one of these five, or something
        // else that initializes the class, runs it.
        leftButton = 2131362455;
        // A later change to one of these numbers reaches callers without recompiling them, since
        // they fetch the field at run time rather than holding an inlined copy.
        rightButton = 2131362729;
        // tv_banner_content is assigned before tv_banner_title, matching their declaration order,
        // though the order of these plain literal assignments does not change the value either
        // field receives.
        tv_banner_content = 2131362968;
        // Last of the five assignments. Once this block completes, each of the five fields holds
        // its value for the life of the class and cannot be assigned again.
        tv_banner_title = 2131362969;
    }
}

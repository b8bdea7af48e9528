/*
 * Table of integer identifier constants named after views, panels, tags and modes. Each value
 * rises with its name in character-code order, so the class reads as one sorted list. Six fields
 * are assigned in a static block rather than at declaration, which changes how the compiler treats
 * them but not their values.
 */
package app.core;

/**
 * Holds only static final ints, fixed once the class initializes.
 */
public final class ViewIds2 {

    /**
     * These six are blank finals: with no initializer they are not constant expressions, so other
     * classes read them at run time instead of inlining them, and they cannot serve as switch case
     * labels.
     */
    public static final int icon_frame;
    public static final int recycler_view;
    public static final int seekbar;
    public static final int seekbar_value;
    public static final int spinner;
    public static final int switchWidget;
    /**
     * The accessibility entries fill one unbroken run from 2131361810 to 2131361842, thirty-three
     * consecutive values.
     */
    public static final int accessibility_action_clickable_span = 2131361810;
    public static final int accessibility_custom_action_0 = 2131361811;
    public static final int accessibility_custom_action_1 = 2131361812;
    /**
     * Suffixes sort as text, not as numbers: _1 (2131361812) is followed by _10 (2131361813), and
     * _2 (2131361823) comes only after _19 (2131361822).
     */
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
     * From action_bar to activity_chooser_view_content the values are consecutive except
     * 2131361850 and 2131361860, which no field here holds, so an id cannot be computed from a
     * neighbour by offset.
     */
    public static final int action_bar = 2131361843;
    public static final int action_bar_activity_content = 2131361844;
    public static final int action_bar_container = 2131361845;
    public static final int action_bar_root = 2131361846;
    public static final int action_bar_spinner = 2131361847;
    public static final int action_bar_subtitle = 2131361848;
    public static final int action_bar_title = 2131361849;
    public static final int action_container = 2131361851;
    public static final int action_context_bar = 2131361852;
    public static final int action_divider = 2131361853;
    public static final int action_image = 2131361854;
    public static final int action_menu_divider = 2131361855;
    public static final int action_menu_presenter = 2131361856;
    public static final int action_mode_bar = 2131361857;
    public static final int action_mode_bar_stub = 2131361858;
    public static final int action_mode_close_button = 2131361859;
    public static final int action_text = 2131361861;
    /**
     * actions follows action_text because the underscore sorts before lowercase letters.
     */
    public static final int actions = 2131361862;
    public static final int activity_chooser_view_content = 2131361863;
    /**
     * After this run the values spread out with wide gaps, but ordering by name still holds for
     * every later field.
     */
    public static final int add = 2131361891;
    public static final int alertTitle = 2131361938;
    public static final int async = 2131362000;
    public static final int blocking = 2131362027;
    public static final int bottom = 2131362033;
    public static final int buttonPanel = 2131362069;
    /**
     * checkbox (2131362112) and checked (2131362114) show the same pattern: neighbours by name are
     * close in value but not always adjacent.
     */
    public static final int checkbox = 2131362112;
    public static final int checked = 2131362114;
    public static final int chronometer = 2131362120;
    public static final int content = 2131362150;
    public static final int contentPanel = 2131362151;
    public static final int custom = 2131362171;
    public static final int customPanel = 2131362172;
    public static final int decor_content_parent = 2131362178;
    public static final int default_activity_button = 2131362179;
    public static final int dialog_button = 2131362200;
    public static final int edit_query = 2131362230;
    public static final int end = 2131362244;
    public static final int expand_activities_button = 2131362258;
    public static final int expanded_menu = 2131362261;
    public static final int forever = 2131362301;
    public static final int fragment_container_view_tag = 2131362302;
    public static final int group_divider = 2131362329;
    public static final int home = 2131362347;
    /**
     * icon_frame, set in the static block to 2131362353, falls between icon (2131362351) and
     * icon_group (2131362354), matching its name's position.
     */
    public static final int icon = 2131362351;
    public static final int icon_group = 2131362354;
    public static final int image = 2131362361;
    public static final int info = 2131362377;
    public static final int italic = 2131362390;
    public static final int item_touch_helper_previous_elevation = 2131362394;
    public static final int left = 2131362454;
    public static final int line1 = 2131362461;
    public static final int line3 = 2131362462;
    /**
     * listMode (2131362468) precedes list_item (2131362473) because an uppercase letter's code is
     * below the underscore's.
     */
    public static final int listMode = 2131362468;
    public static final int list_item = 2131362473;
    public static final int message = 2131362534;
    public static final int multiply = 2131362579;
    public static final int none = 2131362610;
    public static final int normal = 2131362611;
    /**
     * The three notification_ entries take the consecutive values 2131362613 to 2131362615, and
     * off at 2131362616 comes right after.
     */
    public static final int notification_background = 2131362613;
    public static final int notification_main_column = 2131362614;
    public static final int notification_main_column_container = 2131362615;
    public static final int off = 2131362616;
    public static final int on = 2131362618;
    public static final int parentPanel = 2131362635;
    public static final int progress_circular = 2131362684;
    public static final int progress_horizontal = 2131362685;
    /**
     * recycler_view (2131362707), assigned in the static block, sits between radio and right by
     * both name and value.
     */
    public static final int radio = 2131362693;
    public static final int right = 2131362728;
    public static final int right_icon = 2131362731;
    public static final int right_side = 2131362732;
    /**
     * screen precedes the scroll entries because, after the shared prefix scr, 'e' sorts before
     * 'o'.
     */
    public static final int screen = 2131362758;
    public static final int scrollIndicatorDown = 2131362765;
    public static final int scrollIndicatorUp = 2131362766;
    public static final int scrollView = 2131362767;
    /**
     * The search_ group is one unbroken run from 2131362775 to 2131362784. The static-block
     * seekbar and seekbar_value (2131362787, 2131362788) follow it, before select_dialog_listview.
     */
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
    public static final int select_dialog_listview = 2131362790;
    public static final int shortcut = 2131362806;
    /**
     * spinner (2131362843) fits between spacer and split_action_bar, and switchWidget (2131362882)
     * fits between submit_area and tabMode.
     */
    public static final int spacer = 2131362838;
    public static final int split_action_bar = 2131362845;
    public static final int src_atop = 2131362849;
    public static final int src_in = 2131362850;
    public static final int src_over = 2131362851;
    public static final int start = 2131362853;
    public static final int submenuarrow = 2131362874;
    public static final int submit_area = 2131362875;
    public static final int tabMode = 2131362884;
    /**
     * The tag_ constants cluster from 2131362887 to 2131362898, with small gaps around
     * tag_screen_reader_focusable and tag_transition_group.
     */
    public static final int tag_accessibility_actions = 2131362887;
    public static final int tag_accessibility_clickable_spans = 2131362888;
    public static final int tag_accessibility_heading = 2131362889;
    public static final int tag_accessibility_pane_title = 2131362890;
    public static final int tag_screen_reader_focusable = 2131362894;
    public static final int tag_transition_group = 2131362896;
    public static final int tag_unhandled_key_event_manager = 2131362897;
    public static final int tag_unhandled_key_listeners = 2131362898;
    /**
     * text2 and the textSpacer names sort after text by their extra characters, the digit 2 before
     * the uppercase S.
     */
    public static final int text = 2131362910;
    public static final int text2 = 2131362911;
    public static final int textSpacerNoButtons = 2131362913;
    public static final int textSpacerNoTitle = 2131362914;
    public static final int time = 2131362933;
    /**
     * titleDividerNoCustom comes before title_template because uppercase D sorts below the
     * underscore.
     */
    public static final int title = 2131362935;
    public static final int titleDividerNoCustom = 2131362936;
    public static final int title_template = 2131362938;
    public static final int top = 2131362945;
    public static final int topPanel = 2131362946;
    /**
     * The final entries jump to 2131363075 and above; wrap_content, at 2131363115, is the largest
     * value in the class.
     */
    public static final int unchecked = 2131363075;
    public static final int uniform = 2131363077;
    public static final int up = 2131363080;
    public static final int visible_removing_fragment_view_tag = 2131363101;
    public static final int wrap_content = 2131363115;

    static {
        // Runs when the class is first initialized. The assignment order differs from the
        // declaration order, which is allowed because each blank final is assigned exactly once
        // before the block ends.
        recycler_view = 2131362707;
        seekbar = 2131362787;
        icon_frame = 2131362353;
        seekbar_value = 2131362788;
        spinner = 2131362843;
        switchWidget = 2131362882;
    }
}

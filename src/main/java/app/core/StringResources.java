/*
 * Groups named int constants, each with a distinct value, listed in ascending order of value.
 * Every field is static, final and set by a constant expression, so Java inlines the values into
 * each class that reads them; changing a value here takes effect in those classes only after they
 * are recompiled.
 */
package app.core;

public final class StringResources {
    /**
     * The names beginning abc_ take consecutive values, one apart, through
     * abc_toolbar_collapse_description, so no unused value lies between them.
     */
    public static final int abc_action_bar_home_description = 0x7f120006;
    public static final int abc_action_bar_up_description = 0x7f120007;
    public static final int abc_action_menu_overflow_description = 0x7f120008;
    public static final int abc_action_mode_done = 0x7f120009;
    public static final int abc_activity_chooser_view_see_all = 0x7f12000a;
    public static final int abc_activitychooserview_choose_application = 0x7f12000b;
    public static final int abc_capital_off = 0x7f12000c;
    public static final int abc_capital_on = 0x7f12000d;
    public static final int abc_menu_alt_shortcut_label = 0x7f12000e;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f12000f;
    public static final int abc_menu_delete_shortcut_label = 0x7f120010;
    public static final int abc_menu_enter_shortcut_label = 0x7f120011;
    public static final int abc_menu_function_shortcut_label = 0x7f120012;
    public static final int abc_menu_meta_shortcut_label = 0x7f120013;
    public static final int abc_menu_shift_shortcut_label = 0x7f120014;
    public static final int abc_menu_space_shortcut_label = 0x7f120015;
    public static final int abc_menu_sym_shortcut_label = 0x7f120016;
    public static final int abc_prepend_shortcut_label = 0x7f120017;
    public static final int abc_search_hint = 0x7f120018;
    public static final int abc_searchview_description_clear = 0x7f120019;
    public static final int abc_searchview_description_query = 0x7f12001a;
    public static final int abc_searchview_description_search = 0x7f12001b;
    public static final int abc_searchview_description_submit = 0x7f12001c;
    public static final int abc_searchview_description_voice = 0x7f12001d;
    public static final int abc_shareactionprovider_share_with = 0x7f12001e;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12001f;
    public static final int abc_toolbar_collapse_description = 0x7f120020;
    /**
     * From here the values are no longer consecutive, but each entry still sits above the one
     * before it.
     */
    public static final int confirm_device_credential_password = 0x7f1201ec;
    public static final int copy = 0x7f1201ed;
    public static final int default_error_msg = 0x7f120200;
    public static final int expand_button_title = 0x7f120235;
    public static final int not_set = 0x7f120394;
    public static final int preference_copied = 0x7f1203cb;
    public static final int search_menu_title = 0x7f120431;
    public static final int status_bar_notification_info_overflow = 0x7f120499;
    public static final int summary_collapsed_preference_list = 0x7f1204b0;
    public static final int v7_preference_off = 0x7f1204f8;
    /**
     * Last and highest value in the class, one above the entry before it.
     */
    public static final int v7_preference_on = 0x7f1204f9;
}

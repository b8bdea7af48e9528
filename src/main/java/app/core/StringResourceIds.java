/*
 * Holds integer identifiers of string resources as compile-time constants, one per name, to pass
 * to Android calls such as Resources.getString or Context.getString. The class has no methods and
 * no state. Each value is public static final, so javac copies it into every caller, and a change
 * here reaches only callers that are recompiled. Values rise with the alphabetical order of the
 * names but are not contiguous, so no code should step from one id to the next.
 */
package app.core;

/**
 * Identifiers of the string resources.
 */
public final class StringResourceIds {
    /**
     * Each id must match an entry in the resource table the app is built with. Passing an id the
     * table lacks to Resources.getString throws Resources.NotFoundException, and an id that points
     * at another entry silently yields the wrong text.
     */
    public static final int abc_action_bar_home_description = 2131886086;
    public static final int abc_action_bar_up_description = 2131886087;
    public static final int abc_action_menu_overflow_description = 2131886088;
    public static final int abc_action_mode_done = 2131886089;
    public static final int abc_activity_chooser_view_see_all = 2131886090;
    /**
     * The abc_ names run without gaps from 2131886086 to 2131886112, 27 ids, so within this group
     * each value is the previous one plus one.
     */
    public static final int abc_activitychooserview_choose_application = 2131886091;
    public static final int abc_capital_off = 2131886092;
    public static final int abc_capital_on = 2131886093;
    public static final int abc_menu_alt_shortcut_label = 2131886094;
    public static final int abc_menu_ctrl_shortcut_label = 2131886095;
    public static final int abc_menu_delete_shortcut_label = 2131886096;
    public static final int abc_menu_enter_shortcut_label = 2131886097;
    public static final int abc_menu_function_shortcut_label = 2131886098;
    public static final int abc_menu_meta_shortcut_label = 2131886099;
    public static final int abc_menu_shift_shortcut_label = 2131886100;
    public static final int abc_menu_space_shortcut_label = 2131886101;
    public static final int abc_menu_sym_shortcut_label = 2131886102;
    public static final int abc_prepend_shortcut_label = 2131886103;
    public static final int abc_search_hint = 2131886104;
    public static final int abc_searchview_description_clear = 2131886105;
    public static final int abc_searchview_description_query = 2131886106;
    public static final int abc_searchview_description_search = 2131886107;
    public static final int abc_searchview_description_submit = 2131886108;
    public static final int abc_searchview_description_voice = 2131886109;
    public static final int abc_shareactionprovider_share_with = 2131886110;
    public static final int abc_shareactionprovider_share_with_application = 2131886111;
    public static final int abc_toolbar_collapse_description = 2131886112;
    /**
     * The al_exo_ group starts at 2131886129, 17 above abc_toolbar_collapse_description at
     * 2131886112. The ids 2131886113 through 2131886128 belong to no constant in this class and
     * must not be assumed free.
     */
    public static final int al_exo_controls_cc_disabled_description = 2131886129;
    public static final int al_exo_controls_cc_enabled_description = 2131886130;
    public static final int al_exo_controls_custom_playback_speed = 2131886131;
    public static final int al_exo_controls_fastforward_description = 2131886132;
    public static final int al_exo_controls_fullscreen_enter_description = 2131886133;
    public static final int al_exo_controls_fullscreen_exit_description = 2131886134;
    public static final int al_exo_controls_hide = 2131886135;
    public static final int al_exo_controls_next_description = 2131886136;
    public static final int al_exo_controls_overflow_hide_description = 2131886137;
    public static final int al_exo_controls_overflow_show_description = 2131886138;
    public static final int al_exo_controls_pause_description = 2131886139;
    public static final int al_exo_controls_play_description = 2131886140;
    public static final int al_exo_controls_playback_speed = 2131886141;
    public static final int al_exo_controls_playback_speed_normal = 2131886142;
    public static final int al_exo_controls_previous_description = 2131886143;
    public static final int al_exo_controls_repeat_all_description = 2131886144;
    public static final int al_exo_controls_repeat_off_description = 2131886145;
    public static final int al_exo_controls_repeat_one_description = 2131886146;
    public static final int al_exo_controls_rewind_description = 2131886147;
    public static final int al_exo_controls_seek_bar_description = 2131886148;
    public static final int al_exo_controls_settings_description = 2131886149;
    public static final int al_exo_controls_show = 2131886150;
    public static final int al_exo_controls_shuffle_off_description = 2131886151;
    public static final int al_exo_controls_shuffle_on_description = 2131886152;
    public static final int al_exo_controls_stop_description = 2131886153;
    public static final int al_exo_controls_time_placeholder = 2131886154;
    /**
     * From al_exo_controls_cc_disabled_description to al_exo_track_unknown at 2131886182, the
     * al_exo_ ids stay consecutive, 54 values in all for the group.
     */
    public static final int al_exo_controls_vr_description = 2131886155;
    public static final int al_exo_download_completed = 2131886156;
    public static final int al_exo_download_description = 2131886157;
    public static final int al_exo_download_downloading = 2131886158;
    public static final int al_exo_download_failed = 2131886159;
    public static final int al_exo_download_notification_channel_name = 2131886160;
    public static final int al_exo_download_paused = 2131886161;
    public static final int al_exo_download_paused_for_network = 2131886162;
    public static final int al_exo_download_paused_for_wifi = 2131886163;
    public static final int al_exo_download_removing = 2131886164;
    public static final int al_exo_item_list = 2131886165;
    public static final int al_exo_track_bitrate = 2131886166;
    public static final int al_exo_track_mono = 2131886167;
    public static final int al_exo_track_resolution = 2131886168;
    public static final int al_exo_track_role_alternate = 2131886169;
    public static final int al_exo_track_role_closed_captions = 2131886170;
    public static final int al_exo_track_role_commentary = 2131886171;
    public static final int al_exo_track_role_supplementary = 2131886172;
    public static final int al_exo_track_selection_auto = 2131886173;
    public static final int al_exo_track_selection_none = 2131886174;
    public static final int al_exo_track_selection_title_audio = 2131886175;
    public static final int al_exo_track_selection_title_text = 2131886176;
    public static final int al_exo_track_selection_title_video = 2131886177;
    public static final int al_exo_track_stereo = 2131886178;
    public static final int al_exo_track_surround = 2131886179;
    public static final int al_exo_track_surround_5_point_1 = 2131886180;
    public static final int al_exo_track_surround_7_point_1 = 2131886181;
    public static final int al_exo_track_unknown = 2131886182;
    /**
     * androidx_startup sits 11 above al_exo_track_unknown (2131886193 minus 2131886182), another
     * gap with no name in this class.
     */
    public static final int androidx_startup = 2131886193;
    /**
     * The applovin_ entries form one run of 30 consecutive ids, 2131886368 through 2131886397,
     * beginning 175 above androidx_startup.
     */
    public static final int applovin_agree_message = 2131886368;
    public static final int applovin_continue_button_text = 2131886369;
    public static final int applovin_creative_debugger_disabled_text = 2131886370;
    public static final int applovin_creative_debugger_no_ads_text = 2131886371;
    public static final int applovin_gdpr_advertising_partners_screen_message = 2131886372;
    public static final int applovin_gdpr_advertising_partners_screen_title = 2131886373;
    public static final int applovin_gdpr_analytics_partners_screen_message = 2131886374;
    public static final int applovin_gdpr_analytics_partners_screen_title = 2131886375;
    public static final int applovin_gdpr_are_you_sure_screen_message = 2131886376;
    public static final int applovin_gdpr_are_you_sure_screen_title = 2131886377;
    public static final int applovin_gdpr_back_button_text = 2131886378;
    /**
     * The four bullet ids, 2131886379 to 2131886382, happen to be consecutive, but code that shows
     * them in turn should name each constant rather than add to the first.
     */
    public static final int applovin_gdpr_learn_more_screen_bullet_1 = 2131886379;
    public static final int applovin_gdpr_learn_more_screen_bullet_2 = 2131886380;
    public static final int applovin_gdpr_learn_more_screen_bullet_3 = 2131886381;
    public static final int applovin_gdpr_learn_more_screen_bullet_4 = 2131886382;
    public static final int applovin_gdpr_learn_more_screen_message_1 = 2131886383;
    public static final int applovin_gdpr_learn_more_screen_message_2 = 2131886384;
    public static final int applovin_gdpr_main_screen_analytics_purposes_switch_text = 2131886385;
    public static final int applovin_gdpr_main_screen_learn_more_button_text = 2131886386;
    public static final int applovin_gdpr_main_screen_message = 2131886387;
    public static final int applovin_gdpr_main_screen_personalized_advertising_purposes_switch_text = 2131886388;
    public static final int applovin_gdpr_main_screen_privacy_policy_switch_text = 2131886389;
    public static final int applovin_gdpr_main_screen_title = 2131886390;
    public static final int applovin_gdpr_understand_and_continue_button_text = 2131886391;
    public static final int applovin_learn_more_screen_title = 2131886392;
    public static final int applovin_list_item_image_description = 2131886393;
    public static final int applovin_pp_and_tos_title = 2131886394;
    public static final int applovin_pp_title = 2131886395;
    public static final int applovin_privacy_policy_text = 2131886396;
    public static final int applovin_terms_of_service_text = 2131886397;
    /**
     * The common_ group spans 2131886547 to 2131886565, 19 values, but only 18 names, because one
     * value is skipped further down.
     */
    public static final int common_google_play_services_enable_button = 2131886547;
    public static final int common_google_play_services_enable_text = 2131886548;
    public static final int common_google_play_services_enable_title = 2131886549;
    public static final int common_google_play_services_install_button = 2131886550;
    public static final int common_google_play_services_install_text = 2131886551;
    public static final int common_google_play_services_install_title = 2131886552;
    public static final int common_google_play_services_notification_channel_name = 2131886553;
    public static final int common_google_play_services_notification_ticker = 2131886554;
    public static final int common_google_play_services_unknown_issue = 2131886555;
    public static final int common_google_play_services_unsupported_text = 2131886556;
    public static final int common_google_play_services_update_button = 2131886557;
    public static final int common_google_play_services_update_text = 2131886558;
    public static final int common_google_play_services_update_title = 2131886559;
    public static final int common_google_play_services_updating_text = 2131886560;
    public static final int common_google_play_services_wear_update_text = 2131886561;
    public static final int common_open_on_phone = 2131886562;
    /**
     * The skipped value is 2131886563, between common_open_on_phone at 2131886562 and
     * common_signin_button_text at 2131886564.
     */
    public static final int common_signin_button_text = 2131886564;
    public static final int common_signin_button_text_long = 2131886565;
    /**
     * copy_toast_msg stands alone at 2131886575, ten above common_signin_button_text_long.
     */
    public static final int copy_toast_msg = 2131886575;
    /**
     * The three fallback_menu_item_ ids and fcm_fallback_notification_channel_label are
     * consecutive, 2131886659 to 2131886662, starting 84 above copy_toast_msg.
     */
    public static final int fallback_menu_item_copy_link = 2131886659;
    public static final int fallback_menu_item_open_in_browser = 2131886660;
    public static final int fallback_menu_item_share_link = 2131886661;
    public static final int fcm_fallback_notification_channel_label = 2131886662;
    /**
     * lib_name stands alone at 2131886850, 188 above fcm_fallback_notification_channel_label.
     */
    public static final int lib_name = 2131886850;
    /**
     * The three native_ ids, 2131886970 to 2131886972, are consecutive and start 120 above
     * lib_name.
     */
    public static final int native_body = 2131886970;
    public static final int native_headline = 2131886971;
    public static final int native_media_view = 2131886972;
    /**
     * The seven offline_ ids run from 2131887001 to 2131887007 without gaps, 29 above
     * native_media_view.
     */
    public static final int offline_notification_text = 2131887001;
    public static final int offline_notification_title = 2131887002;
    public static final int offline_opt_in_confirm = 2131887003;
    public static final int offline_opt_in_confirmation = 2131887004;
    public static final int offline_opt_in_decline = 2131887005;
    public static final int offline_opt_in_message = 2131887006;
    public static final int offline_opt_in_title = 2131887007;
    public static final int s1 = 2131887114;
    public static final int s2 = 2131887115;
    public static final int s3 = 2131887116;
    public static final int s4 = 2131887117;
    public static final int s5 = 2131887118;
    public static final int s6 = 2131887119;
    public static final int s7 = 2131887120;
    /**
     * search_menu_title at 2131887153 lies 33 above the constant just before it, 2131887120.
     */
    public static final int search_menu_title = 2131887153;
    /**
     * sponsored and status_bar_notification_info_overflow are 7 apart (2131887250 and 2131887257),
     * so neither value can be derived from the other.
     */
    public static final int sponsored = 2131887250;
    public static final int status_bar_notification_info_overflow = 2131887257;
    /**
     * watermark_label_prefix holds the largest id, 2131887373, still below Integer.MAX_VALUE of
     * 2147483647, so every value here is a positive int. As constants, all of these can serve as
     * case labels in a switch over an id.
     */
    public static final int watermark_label_prefix = 2131887373;
}

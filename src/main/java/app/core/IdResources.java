/*
 * Holds int identifiers for views, actions and view tags as public constants. Most are int
 * literals, circle_center is taken from ViewIds, and three fields are blank finals that the static
 * block assigns. The class has no methods and nothing here reads or changes the values.
 */
package app.core;

/**
 * Resource ids for views, actions and view tags.
 */
public final class IdResources {
	/**
	 * This value is not written here; it is always the same as ViewIds.circle_center.
	 */
	public static final int circle_center = ViewIds.circle_center;
	/**
	 * The literal values rise with the field names in string order. That is why
	 * accessibility_custom_action_10 through _19 sit between _1 and _2, and why _2 gets a higher
	 * number than _19.
	 */
	public static final int accessibility_action_clickable_span = 2131361810;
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
	 * The numbers skip values between some neighbours, such as 2131361842 and 2131361851, and this
	 * class declares no field for the skipped values.
	 */
	public static final int action_container = 2131361851;
	public static final int action_divider = 2131361853;
	public static final int action_image = 2131361854;
	public static final int action_text = 2131361861;
	public static final int actions = 2131361862;
	public static final int async = 2131362000;
	public static final int blocking = 2131362027;
	public static final int chronometer = 2131362120;
	public static final int dialog_button = 2131362200;
	public static final int forever = 2131362301;
	/**
	 * This blank final gets its value in the static block, not here. Because of that it is not a
	 * compile-time constant, so other classes read the field at run time instead of having the
	 * number copied into them.
	 */
	public static final int fragment_container_view_tag;
	public static final int icon = 2131362351;
	public static final int icon_group = 2131362354;
	public static final int info = 2131362377;
	public static final int italic = 2131362390;
	public static final int line1 = 2131362461;
	public static final int line3 = 2131362462;
	public static final int normal = 2131362611;
	public static final int notification_background = 2131362613;
	public static final int notification_main_column = 2131362614;
	public static final int notification_main_column_container = 2131362615;
	public static final int right_icon = 2131362731;
	public static final int right_side = 2131362732;
	/**
	 * This is a blank final too, assigned in the static block below.
	 */
	public static final int special_effects_controller_view_tag;
	public static final int tag_accessibility_actions = 2131362887;
	public static final int tag_accessibility_clickable_spans = 2131362888;
	public static final int tag_accessibility_heading = 2131362889;
	public static final int tag_accessibility_pane_title = 2131362890;
	public static final int tag_screen_reader_focusable = 2131362894;
	public static final int tag_transition_group = 2131362896;
	public static final int tag_unhandled_key_event_manager = 2131362897;
	public static final int tag_unhandled_key_listeners = 2131362898;
	public static final int text = 2131362910;
	public static final int text2 = 2131362911;
	public static final int time = 2131362933;
	public static final int title = 2131362935;
	public static final int view_tree_lifecycle_owner = 2131363094;
	public static final int view_tree_saved_state_registry_owner = 2131363095;
	public static final int view_tree_view_model_store_owner = 2131363096;
	/**
	 * This is the last of the three blank finals. It is assigned together with the others below.
	 */
	public static final int visible_removing_fragment_view_tag;

	static {
		// Java requires that each blank static final be assigned exactly once before the class
		// finishes initializing. Removing any of these three lines stops the class from compiling.
		fragment_container_view_tag = 2131362302;
		special_effects_controller_view_tag = 2131362839;
		visible_removing_fragment_view_tag = 2131363101;
	}
}

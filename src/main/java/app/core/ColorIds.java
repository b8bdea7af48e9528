/*
 * Holds named int constants for color entries, most of them in matching dark and light pairs. Each
 * field is a plain int, so callers pass or compare these ids by value and no lookup happens here.
 * The values rise in declaration order, with gaps between groups.
 */
package app.core;

public final class ColorIds {
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
    public static final int abc_background_cache_hint_selector_material_light = 2131099651;
    public static final int abc_btn_colored_borderless_text_material = 2131099652;
    public static final int abc_btn_colored_text_material = 2131099653;
    public static final int abc_color_highlight_material = 2131099654;
    public static final int abc_hint_foreground_material_dark = 2131099657;
    public static final int abc_hint_foreground_material_light = 2131099658;
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    public static final int abc_primary_text_material_dark = 2131099661;
    public static final int abc_primary_text_material_light = 2131099662;
    /**
     * The search URL text and its normal, pressed and selected variants take four consecutive
     * values.
     */
    public static final int abc_search_url_text = 2131099663;
    public static final int abc_search_url_text_normal = 2131099664;
    public static final int abc_search_url_text_pressed = 2131099665;
    public static final int abc_search_url_text_selected = 2131099666;
    public static final int abc_secondary_text_material_dark = 2131099667;
    public static final int abc_secondary_text_material_light = 2131099668;
    /**
     * The tint entries form a run of consecutive values, one for each widget kind named.
     */
    public static final int abc_tint_btn_checkable = 2131099669;
    public static final int abc_tint_default = 2131099670;
    public static final int abc_tint_edittext = 2131099671;
    public static final int abc_tint_seek_thumb = 2131099672;
    public static final int abc_tint_spinner = 2131099673;
    public static final int abc_tint_switch_track = 2131099674;
    /**
     * The dark and light accent names differ by one in value, as do most of the pairs below.
     */
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    public static final int background_floating_material_dark = 2131099715;
    public static final int background_floating_material_light = 2131099716;
    public static final int background_material_dark = 2131099717;
    public static final int background_material_light = 2131099718;
    /**
     * Unlike the other fields, this one has no initializer and is set in the static block. It is
     * therefore not a compile-time constant: other classes read it at run time instead of copying
     * the number in, and the first read forces ColorIds to be initialized.
     */
    public static final int biometric_error_color;
    public static final int bright_foreground_disabled_material_dark = 2131099720;
    public static final int bright_foreground_disabled_material_light = 2131099721;
    public static final int bright_foreground_inverse_material_dark = 2131099722;
    public static final int bright_foreground_inverse_material_light = 2131099723;
    public static final int bright_foreground_material_dark = 2131099724;
    public static final int bright_foreground_material_light = 2131099725;
    public static final int button_material_dark = 2131099733;
    public static final int button_material_light = 2131099734;
    public static final int dim_foreground_disabled_material_dark = 2131099798;
    public static final int dim_foreground_disabled_material_light = 2131099799;
    public static final int dim_foreground_material_dark = 2131099800;
    public static final int dim_foreground_material_light = 2131099801;
    public static final int error_color_material_dark = 2131099805;
    public static final int error_color_material_light = 2131099806;
    public static final int foreground_material_dark = 2131099807;
    public static final int foreground_material_light = 2131099808;
    public static final int highlighted_text_material_dark = 2131099809;
    public static final int highlighted_text_material_light = 2131099810;
    /**
     * These are named shades rather than dark and light pairs. The numeric suffixes are part of
     * the names and are unrelated to the stored values.
     */
    public static final int material_blue_grey_800 = 2131100132;
    public static final int material_blue_grey_900 = 2131100133;
    public static final int material_blue_grey_950 = 2131100134;
    public static final int material_deep_teal_200 = 2131100136;
    public static final int material_deep_teal_500 = 2131100137;
    public static final int material_grey_100 = 2131100204;
    public static final int material_grey_300 = 2131100205;
    public static final int material_grey_50 = 2131100206;
    public static final int material_grey_600 = 2131100207;
    public static final int material_grey_800 = 2131100208;
    public static final int material_grey_850 = 2131100209;
    public static final int material_grey_900 = 2131100210;
    /**
     * The notification colors are single entries with no dark or light variant.
     */
    public static final int notification_action_color_filter = 2131100316;
    public static final int notification_icon_bg_color = 2131100317;
    public static final int primary_dark_material_dark = 2131100321;
    public static final int primary_dark_material_light = 2131100322;
    public static final int primary_material_dark = 2131100323;
    public static final int primary_material_light = 2131100324;
    public static final int primary_text_default_material_dark = 2131100325;
    public static final int primary_text_default_material_light = 2131100326;
    public static final int primary_text_disabled_material_dark = 2131100327;
    public static final int primary_text_disabled_material_light = 2131100328;
    public static final int ripple_material_dark = 2131100333;
    public static final int ripple_material_light = 2131100334;
    public static final int secondary_text_default_material_dark = 2131100336;
    public static final int secondary_text_default_material_light = 2131100337;
    public static final int secondary_text_disabled_material_dark = 2131100338;
    public static final int secondary_text_disabled_material_light = 2131100339;
    /**
     * The switch thumb entries come in disabled, plain and normal forms, each with a dark and a
     * light variant.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100343;
    public static final int switch_thumb_disabled_material_light = 2131100344;
    public static final int switch_thumb_material_dark = 2131100345;
    public static final int switch_thumb_material_light = 2131100346;
    public static final int switch_thumb_normal_material_dark = 2131100347;
    public static final int switch_thumb_normal_material_light = 2131100348;
    /**
     * This is the last and largest id in the class.
     */
    public static final int tooltip_background_dark = 2131100357;
    public static final int tooltip_background_light = 2131100358;

    static {
        // This is the only assignment in the static block. It runs once, when the class is
        // initialized, so any read of biometric_error_color already sees the value.
        biometric_error_color = 2131099719;
    }
}

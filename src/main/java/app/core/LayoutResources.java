/*
 * Lists int layout resource ids as constants in a class that is only a namespace, with a private
 * constructor. Code that inflates these layouts passes these ids.
 */
package app.core;

/**
 * Layout resource ids of the Material and AppCompat views (navigation menu rows, date picker,
 * menus, tooltip). Layouts of these names do not ship in the app's resources yet, so the values
 * are placeholders above the app's own layout ids; each name has its own value.
 */
public final class LayoutResources {
    /**
     * The values rise one by one in declaration order, so no two names share an id.
     */
    public static final int abc_list_menu_item_layout = 0x7f0d0100;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0101;
    public static final int abc_popup_menu_item_layout = 0x7f0d0102;
    public static final int abc_tooltip = 0x7f0d0103;
    public static final int design_navigation_item = 0x7f0d0104;
    public static final int design_navigation_item_separator = 0x7f0d0105;
    public static final int design_navigation_item_subheader = 0x7f0d0106;
    public static final int material_radial_view_group = 0x7f0d0107;
    public static final int mtrl_auto_complete_simple_item = 0x7f0d0108;
    public static final int mtrl_calendar_day = 0x7f0d0109;
    public static final int mtrl_calendar_day_of_week = 0x7f0d010a;
    public static final int mtrl_calendar_horizontal = 0x7f0d010b;
    public static final int mtrl_calendar_vertical = 0x7f0d010c;

    /**
     * Private, so no instance can be made.
     */
    private LayoutResources() {
    }
}

/*
 * Integer resource identifiers for the card view background and shadow colours, as compile-time
 * constants.
 */
package app.core;

public final class CardViewColorRes {

  public static final int cardview_dark_background = 2131099737;

  public static final int cardview_light_background = 2131099738;

  public static final int cardview_shadow_end_color = 2131099739;

  public static final int cardview_shadow_start_color = 2131099740;
}

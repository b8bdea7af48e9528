/*
 * Generated integer resource IDs for browser-actions context-menu dimensions.
 */
package app.core;

public final class BrowserActionsDimens {
  // Dimension resource IDs
  public static final int browser_actions_context_menu_max_width = 0x7f070082;
  public static final int browser_actions_context_menu_min_padding = 0x7f070083;
}

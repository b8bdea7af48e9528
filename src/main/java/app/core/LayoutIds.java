/*
 * Holds two int id constants: one literal value, one copied from ViewIds.
 */
package app.core;

public final class LayoutIds {
  public static final int layout;
  public static final int action_menu_presenter = ViewIds.action_menu_presenter;

  static {
    layout = 2131362437;
  }
}

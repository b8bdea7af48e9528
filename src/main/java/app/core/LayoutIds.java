package app.core;

public final class LayoutIds {
  public static final int layout;

  static {
    // Assigned in a static block, so the field is not a compile-time constant and is not inlined
    // into callers.
    layout = 2131362437;
  }
}

/*
 * Describes an ad view's size kind. Type 0 is empty, 1 is a fixed size with width in mode and
 * height in flags, 2 is full width and 3 is fluid.
 */
package app.core;

public final class ViewState {

  /**
   * The checks run in order: fluid, then full width, then interstitial. A fluid request wins over
   * the other flags, and only a plain request keeps its pixel size.
   */
  public static ViewState fromRequest(AdSize request) {
    if (request.fluid) {
      return new ViewState(3, 0, 0);
    } else if (request.fullWidth) {
      return new ViewState(2, 0, 0);
    } else if (request.interstitial) {
      return empty();
    } else {
      return of(request.widthPixels, request.heightPixels);
    }
  }
  public final int type;
  public final int mode;
  public final int flags;

  public ViewState(int type, int mode, int flags) {
    this.type = type;
    this.mode = mode;
    this.flags = flags;
  }

  public static ViewState empty() {
    return new ViewState(0, 0, 0);
  }

  public static ViewState of(int mode, int flags) {
    return new ViewState(1, mode, flags);
  }

  /**
   * Only the fluid type, 3, counts as terminal.
   */
  public final boolean isTerminal() {
    return this.type == 3;
  }
}

package app.core;

public final class ErrorCode2 {

  public final int code;

  public ErrorCode2(int code) {
    this.code = code;
  }

  /**
   * Returns the platform code for the stored code, or 0 when it has no mapping.
   */
  public final int getPlatformCode() {
    switch (code) {
      case 22:
        return 1073741824;
      case 2:
        return 10;
      case 29:
        return 12;
      case 5:
        return 11;
      case 42:
        return 16;
      case 23:
        return 15;
      default:
        return 0;
    }
  }
}

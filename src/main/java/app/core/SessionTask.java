package app.core;

public final class SessionTask extends ParamsBase {
  /**
   * ParamsBase's no-argument constructor runs implicitly before this empty body.
   */
  public SessionTask(
      SessionFormat format, ByteBlob data, DerivedState dynamicAtomResult, Integer num) {
  }
}

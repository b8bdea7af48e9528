/*
 * SessionSource whose three methods each throw NullPointerException through throw null instead of
 * returning.
 */
package app.core;

public final class StubSource implements SessionSource {
  @Override
  public final KeyProto getSession() {
    throw null;
  }
  
  @Override
  public final boolean isReady() {
    throw null;
  }
  
  @Override
  public final int getCount() {
    throw null;
  }
}

/*
 * Meets the cy5 and Handler.Callback contracts with methods that each run throw null. That raises
 * a NullPointerException, so any call to them fails at once. Only the protected constructor, which
 * passes 0 to the base, completes normally. Handler messages sent to this callback fail the same
 * way.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import app.core.cy5;
import app.core.sl1;

/**
 * Placeholder whose methods all throw.
 */
public final class StubRenderer extends cy5 implements Handler.Callback {

  @Override
  public final boolean catch_() {
    throw null;
  }

  @Override
  public final boolean class_() {
    throw null;
  }

  @Override
  public final void break_(long positionUs, long elapsedRealtimeUs) {
    throw null;
  }

  @Override
  public final void static_(long positionUs, boolean joining) {
    throw null;
  }

  @Override
  public final int const_(sl1 newFormat) {
    throw null;
  }

  @Override
  public final void extends_(sl1[] formats, long startPositionUs, long offsetUs) {
    throw null;
  }

  @Override
  public final void public_() {
    throw null;
  }

  @Override
  public final String this_() {
    throw null;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    throw null;
  }

  protected StubRenderer() {
    super(0);
  }
}

package app.core;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** Function that turns any exception into a null result. */
public final class NullResultFunction implements Function {

  @Override
  @NullableDecl
  public final Object apply(@NullableDecl Object throwable) {
    return null;
  }

}

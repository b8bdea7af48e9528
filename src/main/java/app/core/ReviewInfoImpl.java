/*
 * Immutable value holding a required PendingIntent and a no-op flag, with equality, hash and
 * string form built from both.
 */
package app.core;

import android.app.PendingIntent;

public final class ReviewInfoImpl extends ReviewInfoBase {
  public final PendingIntent pendingIntent;
  public final boolean isNoOp;

  public ReviewInfoImpl(PendingIntent pendingIntent, boolean isNoOp) {
    if (pendingIntent == null) {
      throw new NullPointerException("Null pendingIntent");
    }
    this.pendingIntent = pendingIntent;
    this.isNoOp = isNoOp;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReviewInfoBase) {
      ReviewInfoBase other = (ReviewInfoBase) o;
      if (pendingIntent.equals(((ReviewInfoImpl) other).pendingIntent)
          && isNoOp == ((ReviewInfoImpl) other).isNoOp) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The intent's hash is mixed with multiplier 1000003, then xored with 1231 for true or 1237
    // for false, as Boolean.hashCode does.
    return (pendingIntent.hashCode() ^ 0xf4243) * 1000003 ^ (true != isNoOp ? 1237 : 1231);
  }

  @Override
  public final String toString() {
    return "ReviewInfo{pendingIntent=" + pendingIntent.toString() + ", isNoOp=" + isNoOp + "}";
  }
}

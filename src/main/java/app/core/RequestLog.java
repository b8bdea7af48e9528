/*
 * Formats log lines under the Volley tag, prefixed with the thread id and the Class.method of the
 * first stack frame outside this class. v logs only when verbose logging was enabled for the tag
 * at class load; d and e always log.
 */
package app.core;

import android.util.Log;

import java.util.Locale;

public final class RequestLog {
  private static final String TAG = "Volley";
  public static final boolean DEBUG = Log.isLoggable(TAG, Log.VERBOSE);

  public static final String CLASS_NAME = RequestLog.class.getName();

  public static void d(String format, Object... args) {
    Log.d(TAG, buildMessage(format, args));
  }

  public static void v(String format, Object... args) {
    if (DEBUG) {
      Log.v(TAG, buildMessage(format, args));
    }
  }

  public static void e(String format, Object... args) {
    Log.e(TAG, buildMessage(format, args));
  }

  public static String buildMessage(String format, Object... args) {
    String msg = String.format(Locale.US, format, args);
    final StackTraceElement[] trace = new Throwable().fillInStackTrace().getStackTrace();
    String caller = "<unknown>";
    // walk the stack up to find the caller outside this class
    for (int i = 2; i < trace.length; i++) {
      if (!trace[i].getClassName().equals(CLASS_NAME)) {
        // found the caller
        String clazz = trace[i].getClassName();
        clazz = clazz.substring(clazz.lastIndexOf('.') + 1);
        clazz = clazz.substring(clazz.lastIndexOf('$') + 1);
        caller = clazz + "." + trace[i].getMethodName();
        break;
      }
    }
    return String.format(
        Locale.US, "[%d] %s: %s", Thread.currentThread().getId(), caller, msg);
  }
}

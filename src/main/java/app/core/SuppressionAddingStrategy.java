/*
 * Attaches one throwable to another as suppressed. It uses Throwable.addSuppressed unless the
 * runtime reports an Android SDK below 19, in which case it uses the parent strategy.
 */
package app.core;

public class SuppressionAddingStrategy extends SuppressionStrategy {

  @Override
  public void addSuppressed(Throwable cause, Throwable exception) {
    Checks.checkNotNull(cause, "cause");
    Checks.checkNotNull(exception, "exception");
    // A null sdkInt means no usable Android SDK level was found, so the built-in method is used.
    // For example, sdkInt 18 goes to super, and 19 or null goes to cause.addSuppressed.
    if (SuppressedApi.sdkInt == null || SuppressedApi.sdkInt >= 19) {
      cause.addSuppressed(exception);
    } else {
      super.addSuppressed(cause, exception);
    }

  }

  public static final class SuppressedApi {

    /**
     * This is evaluated once, when SuppressedApi is initialized, and is not re-read afterwards.
     */
    public static final Integer sdkInt = getAndroidSdkInt();

    // Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive
    private static Integer getAndroidSdkInt() {
      Integer version;
      try {
        Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        if (value instanceof Integer) {
          version = (Integer) value;
        } else {
          version = null;
        }
      } catch (Throwable e) {
        version = null;
      }

      // A zero or negative version becomes null, so it follows the same path as a missing one.
      return version != null && version > 0 ? version : null;
    }
  }


}

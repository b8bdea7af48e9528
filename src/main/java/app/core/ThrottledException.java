/*
 * Exception for a throttled fetch; neither constructor keeps the throttle end time.
 */
package app.core;

public class ThrottledException extends AppException {
   public ThrottledException(long throttleEndTimeMillis) {
      super("Fetch was throttled.");
   }

   public ThrottledException(String message, long throttleEndTimeMillis) {
      super(message);
   }
}

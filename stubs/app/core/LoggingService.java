// Stand-in for a Firebase internal: the encoder configuration of the logging service's events; it
// registers no encoders.
package app.core;

public class LoggingService {
    public static final LoggingService INSTANCE = new LoggingService();

    public void configure(DataEncoder.Builder builder) {
    }
}

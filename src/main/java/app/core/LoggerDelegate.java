package app.core;

import java.util.Map;

/**
 * Delegates to configured service.
 */
public final class LoggerDelegate implements LogSink {

   public final AppMeasurementHost host;

   /**
    * @param host host that performs logging.
    */
   public LoggerDelegate(AppMeasurementHost host) {
      this.host = host;
   }

   /** Delegates to configured service. */
   @Override
   public final void log(String location, int level, Throwable throwable, byte[] numSessions, Map tcpInfo) {
      // Passes every argument through unchanged; all handling happens in host.
      host.log(location, level, throwable, numSessions, tcpInfo);
   }

}

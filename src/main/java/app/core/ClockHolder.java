/*
 * Holds a Clock and an NpaDecisionReceiver, both set once in the constructor.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

public final class ClockHolder {
  public final Clock clock;
  public final NpaDecisionReceiver config;

  public ClockHolder(Clock clock, NpaDecisionReceiver config) {
    this.clock = clock;
    this.config = config;
  }
}

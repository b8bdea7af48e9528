package app.core;

/** Records a name together with the time it was created. */
public final class TimingRecord {

  public final String name;
  public long startTime;

  /**
   * The name comes from the host's metadata.
   */
  public TimingRecord(AppMeasurementHost c) {
    String packageName = c.getMetadata().getName();
    this.name = packageName;
    // Times come from the host clock's elapsed realtime and compare only with values from that
    // clock.
    this.startTime = c.getClock().elapsedRealtime();
  }

  public TimingRecord(AppMeasurementHost c, String name, TimingOptions launchInfo) {
    this.name = name;
    this.startTime = c.getClock().elapsedRealtime();
  }
}

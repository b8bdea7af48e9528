/*
 * Plain holder of five long timing values: minimum, maximum and total duration, plus start and end
 * times.
 */
package app.core;

public final class TimingData {
  public long minDuration;

  public long maxDuration;

  public long totalDuration;

  public long startTime;

  public long endTime;
}

package app.core;

public interface FlagValues {
  boolean isEnabled();

  long getStartTime();

  long getEndTime();

  double getRatio();

  String getLabel();
}

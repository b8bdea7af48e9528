package app.core;

// Stand-in for a Firebase Analytics internal: a listener of measurement events.
public interface MeasurementListener {
}

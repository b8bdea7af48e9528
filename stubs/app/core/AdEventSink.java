package app.core;

/** Stand-in for the Mobile Ads mediation listener handle; users cast it to the listener they need. */
public interface AdEventSink {
}

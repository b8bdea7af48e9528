package app.core;

// Stand-in for a Mobile Ads SDK internal: the trace of one ad load.
public class LoadTrace {
}

package app.core;

// Stand-in for a Mobile Ads SDK internal: a listener of experiment changes; it listens to nothing.
public interface ExperimentListener {
}

package app.core;

// Stand-in for a Mobile Ads SDK internal: the receiver of a load's result.
public interface LoadResultListener {
}

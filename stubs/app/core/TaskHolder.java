// Stand-in for a Mobile Ads SDK internal: the remote config defaults a config task starts from; it holds none.
package app.core;

public final class TaskHolder {
}

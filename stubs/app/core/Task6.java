package app.core;

// Stand-in for a Mobile Ads SDK internal: the task an async value provider wraps; it does nothing.
public final class Task6 {
}

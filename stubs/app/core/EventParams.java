package app.core;

import java.util.HashMap;

// Stand-in for a Mobile Ads SDK internal: the parameters of an analytics event sent to an ad's web view.
public final class EventParams<T> extends HashMap<String, T> {
}

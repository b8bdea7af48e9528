// Stand-in for a Mobile Ads SDK internal: the adapter result listener.
package app.core;

public class AdapterResultListener {
}

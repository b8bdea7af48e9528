// Stand-in for a Mobile Ads SDK internal: the adapter status event.
package app.core;

public class AdapterStatusEvent {
}

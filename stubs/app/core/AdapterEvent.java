// Stand-in for a Mobile Ads SDK internal: the adapter event.
package app.core;

public class AdapterEvent {
}

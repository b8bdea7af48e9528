// Stand-in for a Mobile Ads SDK internal: the adapter options.
package app.core;

public class AdapterOptions {
}

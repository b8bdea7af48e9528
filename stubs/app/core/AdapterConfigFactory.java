// Stand-in for a Mobile Ads SDK internal: the adapter config factory.
package app.core;

public class AdapterConfigFactory {
}

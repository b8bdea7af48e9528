/** Stand-in for a Mobile Ads SDK internal: the graph module a transforming provider belongs to. */
package app.core;

public class ProvidersModule {
}

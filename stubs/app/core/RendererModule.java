/** Stand-in for a Mobile Ads SDK internal: the graph module of an ad's renderer. */
package app.core;

public class RendererModule {
}

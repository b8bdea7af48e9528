// Stand-in for a Mobile Ads SDK internal: a factory read directly for the requesting app's uid source.
package app.core;

public interface ConfigSourceFactory {
    Object create();
}

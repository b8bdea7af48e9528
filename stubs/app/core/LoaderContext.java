// Stand-in for a Mobile Ads SDK internal: the class loader and key a signal method is loaded with.
package app.core;

public class LoaderContext {
    public ClassLoader classLoader;
    public byte[] key;
}

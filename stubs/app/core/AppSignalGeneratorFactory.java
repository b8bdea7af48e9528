// Stand-in for a Mobile Ads SDK internal: the signal generator provider of an app component (signal sources, signals, ad unit, defaults); it provides nothing.
package app.core;

public final class AppSignalGeneratorFactory implements ClientListener {
    public AppSignalGeneratorFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

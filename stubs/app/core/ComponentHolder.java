// Stand-in for a Mobile Ads SDK internal: a holder of an ad component that graph parts reach
// before it is built (set() fills it), with the app-level parts the signal pipeline reads. No ad
// component is ever built here, so what it holds stays unset.
package app.core;

import android.content.Context;

public final class ComponentHolder implements Provider5 {
    public AdComponent component;
    public ComponentHolder delegate;
    public Object value;
    public Provider5 provider;
    public App app;
    public EventListener2 config;
    public Lazy signals;

    public void set(AdResultSource source) { this.value = source; }

    /** What it holds once set (nothing here). */
    @Override
    public Object get() {
        return value;
    }

    public void set(AdComponent component) {
        this.component = component;
    }

    /** A provider of the app component, read with zzb(). */
    public interface Lazy {
        Object zzb();
    }

    /** The app-level parts: its context, its config and its executors. */
    public static final class App {
        public Base base;
        public Lazy config;
        public Lazy executors;
        /** The ads runtime (AdsRuntime) and the app's flag signal source (a ValueSource3). */
        public Lazy runtime;
        public Lazy flagSource;
    }

    public static final class Base {
        public Context context;
    }
}

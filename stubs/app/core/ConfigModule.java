// Stand-in for a Mobile Ads SDK internal: the configuration module of an ad component, holding the
// component whose configuration listener providers read.
package app.core;

public final class ConfigModule implements Provider5 {
    public final Component component = new Component();

    /** The configuration listener of the component (none is set here). */
    @Override
    public Object get() {
        return component.config;
    }

    public static final class Component {
        public ConfigurationListener config;
    }
}

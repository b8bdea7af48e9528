// Stand-in for a Mobile Ads SDK internal: the configuration module of an ad component, holding the
// component whose configuration listener providers read.
package app.core;

public final class ConfigModule {
    public final Component component = new Component();

    public static final class Component {
        public ConfigurationListener config;
    }
}

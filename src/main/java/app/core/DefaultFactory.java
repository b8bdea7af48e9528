/*
 * Accepts a ConfigBuilder in its constructor but keeps nothing from it.
 */
package app.core;

public final class DefaultFactory {

    public DefaultFactory(final ConfigBuilder configBuilder) {
    }

}

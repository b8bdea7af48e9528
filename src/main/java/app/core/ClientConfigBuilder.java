/*
 * Uses ClientConfig's default instance as the starting prototype.
 */
package app.core;

/** Builds a ClientConfig key template. */
public final class ClientConfigBuilder extends BaseBuilder2 {
    public ClientConfigBuilder() {
        super(ClientConfig.defaultInstance);
    }
}

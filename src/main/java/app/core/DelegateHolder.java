/*
 * Holds one ClientConfig, fixed at construction, for other code to read.
 */
package app.core;

public final class DelegateHolder {
    public final ClientConfig delegate;

    public DelegateHolder(ClientConfig clientConfig) {
        delegate = clientConfig;
    }
}

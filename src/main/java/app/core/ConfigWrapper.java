/*
 * Pairs a ClientConfig with the DerivedState that KeyUtil.forTypeUrl returns for its typeUrl,
 * looked up once at construction.
 */
package app.core;

public final class ConfigWrapper implements KeyTemplateHolder {
    public final ClientConfig config;
    public final DerivedState validator;

    public ConfigWrapper(ClientConfig clientConfig) {
        this.config = clientConfig;
        this.validator = KeyUtil.forTypeUrl(clientConfig.typeUrl);
    }
}

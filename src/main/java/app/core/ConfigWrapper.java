package app.core;

public final class ConfigWrapper implements KeyTemplateHolder {
    public final ClientConfig config;
    public final KeyValidator validator;

    public ConfigWrapper(ClientConfig clientConfig) {
        this.config = clientConfig;
        this.validator = KeyUtil.forTypeUrl(clientConfig.typeUrl);
    }
}

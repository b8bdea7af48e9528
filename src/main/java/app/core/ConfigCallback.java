/*
 * Builder whose starting state is the default AdConfigMessage instance.
 */
package app.core;

public final class ConfigCallback extends BaseBuilder2 implements MessageView {
    public ConfigCallback() {
        super(AdConfigMessage.DEFAULT_INSTANCE);
    }
}

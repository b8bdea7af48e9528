/*
 * Builder that starts from the ConfigMessage3 default instance.
 */
package app.core;

public final class KeyLoader extends BaseBuilder2 implements MessageLiteOrBuilder {
    public KeyLoader() {
        super(ConfigMessage3.DEFAULT_INSTANCE);
    }
}

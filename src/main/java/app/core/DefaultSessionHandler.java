/*
 * Builder seeded with Settings3's default instance; the token constructor ignores its argument and
 * acts like the no-argument one.
 */
package app.core;

public final class DefaultSessionHandler extends BaseBuilder2 implements MessageLiteOrBuilder {
    public DefaultSessionHandler() {
        super(Settings3.DEFAULT_INSTANCE);
    }

    public DefaultSessionHandler(BuilderToken token) {
        super(Settings3.DEFAULT_INSTANCE);
    }
}

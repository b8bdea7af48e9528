/*
 * Builder seeded with EmptyResponse3's shared default instance through the BaseBuilder2
 * constructor.
 */
package app.core;

public final class EmptyResponseBuilder extends BaseBuilder2 implements MessageLiteOrBuilder {
    public EmptyResponseBuilder() {
        super(EmptyResponse3.DEFAULT_INSTANCE);
    }
}

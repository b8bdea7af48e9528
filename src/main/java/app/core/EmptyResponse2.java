/*
 * Builder over the shared default instance; the options constructor ignores its argument.
 */
package app.core;

public final class EmptyResponse2 extends BaseBuilder2 implements MessageLiteOrBuilder {

    public EmptyResponse2() {
        super(DefaultInstances.defaultInstance);
    }

    public EmptyResponse2(ResponseOptions options) {
        super(DefaultInstances.defaultInstance);
    }
}

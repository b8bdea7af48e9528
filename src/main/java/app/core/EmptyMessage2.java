/*
 * A builder base bound to the MessageLiteDefault default instance. Both constructors do the same
 * thing, and the marker argument is ignored.
 */
package app.core;

public class EmptyMessage2 extends BaseBuilder2 implements ProtoMessageMarker {
    public EmptyMessage2() {
        super(MessageLiteDefault.DEFAULT_INSTANCE);
    }

    public EmptyMessage2(BuilderToken marker) {
        super(MessageLiteDefault.DEFAULT_INSTANCE);
    }
}

/*
 * Builder that starts from RequestInfoMessage's default instance via BaseBuilder2.
 */
package app.core;

public final class EmptyRequest3 extends BaseBuilder2 implements MessageMarker {
    public EmptyRequest3() {
        super(RequestInfoMessage.DEFAULT_INSTANCE);
    }
}

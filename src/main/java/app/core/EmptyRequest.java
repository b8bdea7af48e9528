/*
 * Builds an empty request from the default message instance, and the second constructor ignores
 * its holder argument.
 */
package app.core;

public final class EmptyRequest extends BaseBuilder2 implements MessageMarker {
    public EmptyRequest() {
        super(EmptyRequestMessage.defaultInstance);
    }

    public EmptyRequest(final EmptyHolder15 emptyProtoIdk) {
        super(EmptyRequestMessage.defaultInstance);
    }
}

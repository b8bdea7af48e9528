/*
 * Builder for EmptyRequestMessage that starts from its default instance; the token-taking
 * constructor does the same.
 */
package app.core;

public final class EmptyRequest2 extends LiteMessageBuilder implements LiteMessageContract {
    public EmptyRequest2() {
        super(EmptyRequestMessage.DEFAULT_INSTANCE);
    }

    public EmptyRequest2(BuilderToken marker) {
        super(EmptyRequestMessage.DEFAULT_INSTANCE);
    }

}

package app.core;

public abstract class AbstractHolder2 extends GeneratedMessage2 implements HolderBuilderOps {
    public StateHolder state;

    // Construction always fails with a NullPointerException.
    public AbstractHolder2() {
        // init runs before the throw, so its effects persist although construction fails.
        StateHolder.init();
        throw null;
    }
}

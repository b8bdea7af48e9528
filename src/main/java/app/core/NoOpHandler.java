package app.core;

public interface NoOpHandler {
    /**
     * Single shared instance held as an interface constant.
     */
    public static final NoOpHandler NONE = new NoOpHandlerImpl();
}

package app.core;

public final class ErrorCallback3 implements ValueConsumer {
    public static final ErrorCallback3 INSTANCE = new ErrorCallback3();

    @Override
    public final void accept(Object object) {
        // A source error (ExoPlayer's error code 1003, a timeout) reported as the player's error, with the
        // data source error as its cause.
        AdResponseConfig error = new AdResponseConfig();
        error.initCause(new DataSourceError(1));
        ((PlayerListener)object).onPlayerError(error);
    }
}

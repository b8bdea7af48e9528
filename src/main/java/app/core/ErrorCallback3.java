package app.core;

public final class ErrorCallback3 implements ValueConsumer {
    public static final ErrorCallback3 INSTANCE = new ErrorCallback3();

    @Override
    public final void accept(Object object) {
        ((PlayerListener)object).onPlayerError(PlaybackError.create(new DataSourceError(1), 1003));
    }
}

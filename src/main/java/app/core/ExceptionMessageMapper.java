package app.core;

/**
 * A transformer that maps any exception to an empty string.
 */
public final class ExceptionMessageMapper implements Transformer8 {
    public static final ExceptionMessageMapper INSTANCE;

    static {
        ExceptionMessageMapper exceptionMessageMapper = new ExceptionMessageMapper();
        INSTANCE = exceptionMessageMapper;
    }

    @Override
    public final Object process(Object result) {
        Exception exception = (Exception) result;
        return "";
    }
}

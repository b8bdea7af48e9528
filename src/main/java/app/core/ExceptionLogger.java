/*
 * A Function that casts its argument to Exception, logs it with an empty message and returns null;
 * a single shared INSTANCE is provided.
 */
package app.core;

public final class ExceptionLogger implements Function {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    @Override
    public final Object apply(Object obj) {
        Exception e = (Exception) obj;
        int flags = SdkInfo.flags;
        Logger5.logError("", e);
        return null;
    }
}

/*
 * Supplies the APP_OPEN ad format constant, checked as non-null before it is returned.
 */
package app.core;

public final class AppOpenSignalProvider implements ClientListener {
    @Override
    public final Object get() {
        AdFormatType format = AdFormatType.APP_OPEN;
        Preconditions2.checkNotNull(format);
        return format;
    }
}

/*
 * Ignores its constructor argument and returns the current session id from the shared SessionInfo,
 * after checking that it is not null.
 */
package app.core;

public final class PackageNameSupplier implements ClientListener {
    public PackageNameSupplier(ContextHolder2 contextHolder) {
    }

    @Override
    public final Object get() {
        String sessionId = SessionInfo.instance.sessionId;
        Preconditions2.checkNotNull(sessionId);
        return sessionId;
    }
}

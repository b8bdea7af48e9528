/*
 * Forwards to a native storage backend that a deferred provider supplies later. The constructor
 * registers a listener that stores the supplied backend in nativeComponent. Until then, openFile
 * returns the shared no-op session, and isReady and exists report false. writeFile is not run at
 * once: it is queued as a listener on the deferred component and reaches the backend once the
 * provider delivers it.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeBridge implements StorageBackend {
    public static final NativeSession NO_OP_SESSION = new NoOpNativeSession();
    /**
     * Null until the constructor's listener fires; each method reads it once and falls back when
     * it is still null.
     */
    public final AtomicReference<StorageBackend> nativeComponent = new AtomicReference<>(null);
    public final ResultCallbacks2<StorageBackend> deferredComponent;

    public CrashlyticsNativeBridge(ResultCallbacks2<StorageBackend> deferredComponent) {
        this.deferredComponent = deferredComponent;
        ResultCallbacks2.Listener listener = provider -> {
            Logging.getLogger().log("Crashlytics native component now available.");
            nativeComponent.set((StorageBackend) provider.get());
        };
        ResultCallbacks2 deferredValue = (ResultCallbacks2) deferredComponent;
        deferredValue.addListener(listener);
    }

    /**
     * Empty session returned by openFile while no backend is available.
     */
    public static final class NoOpNativeSession implements NativeSession {
        public NoOpNativeSession() {
        }
    }

    @Override
    public NativeSession openFile(String sessionId) {
        StorageBackend storageBackend = this.nativeComponent.get();
        return storageBackend == null ? NO_OP_SESSION : storageBackend.openFile(sessionId);
    }

    @Override
    public void writeFile(String sessionId, String label, long timestamp, ValueTypes writer) {
        Logging.logger.debug("Deferring native open session: " + sessionId);
        // Each call adds its own listener, so several writes queue separately and each carries its
        // own arguments.
        this.deferredComponent.addListener((ResultCallbacks2.Listener) provider ->
                ((StorageBackend) provider.get()).writeFile(sessionId, label, timestamp, writer));
    }

    @Override
    public boolean isReady() {
        StorageBackend storageBackend = this.nativeComponent.get();
        return storageBackend != null && storageBackend.isReady();
    }

    @Override
    public boolean exists(String sessionId) {
        StorageBackend storageBackend = this.nativeComponent.get();
        return storageBackend != null && storageBackend.exists(sessionId);
    }
}

/*
 * Builds a response by taking a handler from the container's provider and passing it the request
 * with the Binder caller's UID.
 */
package app.core;

import android.os.Binder;

public final class UidAwareService implements ResponseFactory {

    public final ServiceContainer container;

    @Override
    public final CallbackFuture create(NonagonRequestParcel request) {
        // The calling UID is read at the moment create runs; the provider's result must be a
        // UidRequestHandler or the cast fails.
        return ((UidRequestHandler) this.container.provider.get()).handle(request, Binder.getCallingUid());
    }

    public UidAwareService(ServiceContainer container) {
        this.container = container;
    }
}

package app.core;

/**
 * Flushes the owner's service, then hands the request to it depending on whether it has a value.
 */
public final class DeferredAction implements Runnable {

    public final ServiceOwner owner;
    public final UserAttributeParcel request;
    public final AppMetadata callback;

    public DeferredAction(ServiceOwner owner, UserAttributeParcel request, AppMetadata callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Flush always runs first, whichever branch follows.
        owner.service.flush();
        // A null value goes to onRequestEmpty; any non-null value goes to onRequestReady.
        if (request.getValue() == null) {
            owner.service.onRequestEmpty(request, callback);
        } else {
            owner.service.onRequestReady(request, callback);
        }
    }
}

/*
 * Runnable that closes the owner's service and then hands that service the stored metadata, in
 * that order, on whatever thread runs it.
 */
package app.core;

public final class CloseAndNotifyTask implements Runnable {
    public final ServiceOwner owner;
    public final AppMetadata payload;

    public CloseAndNotifyTask(ServiceOwner serviceOwner, AppMetadata appMetadata) {
        this.owner = serviceOwner;
        this.payload = appMetadata;
    }

    public final void run() {
        this.owner.service.close();
        this.owner.service.notifyMetadata(this.payload);
    }
}

package app.core;

import android.os.Bundle;

/** Stand-in for the Firebase Analytics task that saves the client's state into a bundle: there is no state to save. */
public final class SaveStateTask implements Runnable {
    public final ClientOwner service;
    public final Bundle bundle;

    public SaveStateTask(ClientOwner service, Bundle bundle) {
        this.service = service;
        this.bundle = bundle;
    }

    @Override
    public void run() {
    }
}

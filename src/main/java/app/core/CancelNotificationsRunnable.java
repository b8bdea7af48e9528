/*
 * When run, gets the object that zaaw.zaf returns for the held client and tells it to cancel its
 * availability error notifications, passing zaaw.zac of that client.
 */
package app.core;

import com.google.android.gms.common.api.internal.zaaw;

public final class CancelNotificationsRunnable implements Runnable {
    public final zaaw client;

    public CancelNotificationsRunnable(zaaw googleApiClient) {
        this.client = googleApiClient;
    }

    @Override
    public final void run() {
        zaaw googleApiClient = client;
        zaaw.zaf(googleApiClient).cancelAvailabilityErrorNotifications(zaaw.zac(googleApiClient));
    }
}

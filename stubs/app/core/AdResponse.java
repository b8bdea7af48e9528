// Stand-in for a Mobile Ads SDK internal: the response to an ad request.
package app.core;

import android.os.RemoteException;

public class AdResponse {
    public VideoEvents getVideoEvents() throws RemoteException {
        return null;
    }
}

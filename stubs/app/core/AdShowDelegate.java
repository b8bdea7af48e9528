// Stand-in for a Mobile Ads SDK internal: the ad show delegate.
package app.core;

import android.app.Activity;

public class AdShowDelegate extends AppConfig3 {
    public void load(Activity arg0, RemoteController arg1, boolean arg2) throws android.os.RemoteException {
    }

    /** The loaded ad's response info, for the remote side; none loads here. */
    public RemoteResponseInfo responseInfo;
}

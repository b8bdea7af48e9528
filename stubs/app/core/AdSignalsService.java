// Stand-in for a Mobile Ads SDK internal: the remote signals service.
package app.core;

import android.os.IInterface;

public interface AdSignalsService extends IInterface {
    void getAdMetadata();
}

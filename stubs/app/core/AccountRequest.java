// Stand-in for a Mobile Ads SDK internal: a remote interface passed to the ad's callbacks.
package app.core;

import android.os.IInterface;

public interface AccountRequest extends IInterface {
}

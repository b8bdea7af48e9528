// Stand-in for a Mobile Ads SDK internal: a remote callback.
package app.core;

import android.os.IInterface;

public interface BoostCallback extends IInterface {
}

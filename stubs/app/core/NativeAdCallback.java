// Stand-in for a Mobile Ads SDK internal: the remote native ad callback.
package app.core;

import android.os.IInterface;

public interface NativeAdCallback extends IInterface {
}

// Stand-in for a Mobile Ads SDK internal: the remote native ad view delegate, as its binder stub
// hands it out; the calls themselves are those of NativeAdViewHost.
package app.core;

import android.os.IInterface;

public interface NativeAdViewDelegate extends IInterface {
}

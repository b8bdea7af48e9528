// Stand-in for a Mobile Ads SDK internal: the remote adapter initialization callback.
package app.core;

import android.os.IInterface;

public interface AdapterInitCallback extends IInterface {
}

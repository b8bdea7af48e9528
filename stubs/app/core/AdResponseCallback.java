// Stand-in for a Mobile Ads SDK internal: the remote ad response callback.
package app.core;

import android.os.IInterface;

public interface AdResponseCallback extends IInterface {
}

// Stand-in for a Mobile Ads SDK internal: the remote callback a video player reports to.
package app.core;

import android.os.IInterface;

public interface PlayerCallback extends IInterface {
}

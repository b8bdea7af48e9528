// Stand-in for a Mobile Ads SDK internal: the remote ad cache service; no cache answers.
package app.core;

import android.os.IInterface;

public interface ICacheService extends IInterface {
}

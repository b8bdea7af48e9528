// Stand-in for a Mobile Ads SDK internal: the remote ad metadata listener.
package app.core;

import android.os.IInterface;

public interface AdMetadataListenerInterface extends IInterface {
}

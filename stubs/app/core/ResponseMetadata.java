/** Stand-in for the Mobile Ads SDK's mediation response metadata interface (IMediationResponseMetadata). */
package app.core;

import android.os.IInterface;

public interface ResponseMetadata extends IInterface {
}

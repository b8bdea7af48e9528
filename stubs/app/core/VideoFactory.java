// Stand-in for the Mobile Ads SDK's video controller binder interface of a native ad.
package app.core;

import android.os.IInterface;

public interface VideoFactory extends IInterface {
}

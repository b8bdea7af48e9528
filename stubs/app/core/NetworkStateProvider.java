// Stand-in for a Mobile Ads SDK internal: provides the context the network state signals are read
// from.
package app.core;

import android.content.Context;

public class NetworkStateProvider {
    public Context context;
}

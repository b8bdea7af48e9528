// Stand-in for a Mobile Ads SDK internal: the SDK's component graph.
package app.core;

import android.content.Context;

public class AppComponentImpl extends AdditionalInfo {
    public void setContext(Context arg0) {
    }
}

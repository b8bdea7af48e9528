// Stand-in for a Mobile Ads SDK internal: told of the view an ad was clicked in.
package app.core;

import android.view.View;

public interface ViewReporter {
    void reportView(View view);
}

// Stand-in for a Mobile Ads SDK internal: the manager of an ad's lifecycle.
package app.core;

import android.content.Context;
import java.util.concurrent.Executor;

public class AdManager {
    public AdManager(Context arg0, ValueSupplier arg1, Executor arg2) {
    }
}

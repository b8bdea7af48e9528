// Stand-in for a Mobile Ads SDK internal: the async service impl.
package app.core;

import android.content.Context;
import java.util.concurrent.Executor;

public class AsyncServiceImpl {
    public AsyncServiceImpl(Context arg0, Executor arg1, BaseFactory arg2) {
    }

    public static void dispatch(AdRequest2 arg0, AdRequestInfo2 arg1, TaggedValue arg2) {
    }
}

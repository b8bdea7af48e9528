// Stand-in for com.bumptech.glide.manager.RequestManagerRetriever: hands out request managers.
package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    private final RequestManager manager = new RequestManager();
    public final FrameWaiter frameWaiter = new FrameWaiter();

    /** Waits for the first frame of an activity before hardware bitmaps are used; nothing to wait for here. */
    public static class FrameWaiter {
        public void registerSelf(Activity activity) {
        }
    }

    public RequestManager get(Context context) {
        return manager;
    }

    /**
     * The fragment arguments are ignored here; Glide ties the returned manager to that fragment's
     * lifecycle.
     */
    public RequestManager supportFragmentGet(Context context, FragmentManager fm, Fragment parentHint,
            boolean isParentVisible) {
        return manager;
    }
}

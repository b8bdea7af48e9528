// Stand-in for com.bumptech.glide.Glide: loads go through a RequestManager into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    private static final RequestManagerRetriever RETRIEVER = new RequestManagerRetriever();

    public static RequestManagerRetriever getRetriever(Context context) {
        return RETRIEVER;
    }

    /**
     * One shared manager serves every context, unlike Glide, which ties each manager to a
     * lifecycle.
     */
    public static RequestManager with(Context context) {
        return RETRIEVER.get(context);
    }
}

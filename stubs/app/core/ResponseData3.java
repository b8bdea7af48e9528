package app.core;

import android.content.Context;

// Stand-in for a Mobile Ads SDK internal: a session listener made from the context and the request
// info, paired with the inline executor by its providers. It only keeps what it is given.
public final class ResponseData3 {
    public final Context context;
    public final AdRequestInfo2 config;
    public final EmptyHolder28 logic;

    public ResponseData3(Context context, AdRequestInfo2 config, EmptyHolder28 logic) {
        this.context = context;
        this.config = config;
        this.logic = logic;
    }
}

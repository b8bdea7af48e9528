// Stand-in for a Mobile Ads SDK internal: the loader of one ad of a format with mediation extras;
// no ad is ever loaded here, so its callback never hears of one.
package app.core;

import android.content.Context;

public class AdLoader2 {
    public final Context context;
    public final AdFormat3 format;
    public final Object extras;

    public AdLoader2(Context context, AdFormat3 format, Object extras) {
        this.context = context;
        this.format = format;
        this.extras = extras;
    }

    public void load(LoadCallback callback) {
    }
}

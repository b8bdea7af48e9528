// Stand-in for a Mobile Ads SDK internal: turns a public ad request into the request parcel the
// remote ad loads with (the request parcel factory's job, ParserFactory.build).
package app.core;

import android.content.Context;

public class AdRequestConverter {
    public static final AdRequestConverter INSTANCE = new AdRequestConverter();

    public AdRequestParcel2 convert(Context context, AdRequestInfo request) {
        return ParserFactory.INSTANCE.build(context, request);
    }
}

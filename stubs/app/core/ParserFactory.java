package app.core;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads ad request parcel factory singleton: with no ads engine there is
 * no request to build, so it gives none.
 */
public final class ParserFactory {
    public static final ParserFactory INSTANCE = new ParserFactory();
    public static final ParserFactory instance = INSTANCE;

    public AdRequestParcel2 build(Context context, AdRequestInfo info) {
        return null;
    }
}

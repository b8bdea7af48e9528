package app.core;

import android.content.Context;

// Stand-in for a Play services internal: the client that reads the advertising id info; it reads nothing.
public final class AdInfoClient {
    public AdInfoClient(Context context, Object adInfo) {}
}

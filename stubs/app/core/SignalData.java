package app.core;

import android.os.Bundle;

// Stand-in for the Mobile Ads request signals: the signal string with its extras and encoding.
public final class SignalData {
    public final String payload;
    public final Bundle extras;
    public final String encoding;

    public SignalData(String payload, Bundle extras, String encoding) {
        this.payload = payload;
        this.extras = extras;
        this.encoding = encoding;
    }
}

package app.core;

import android.net.Uri;

/** Stand-in for the Play services phenotype flag factory of one configuration package. */
public final class FlagBuilder2 {
    public FlagBuilder2(String prefix, Uri uri, boolean skipGservices, boolean disableBypass) {
    }

    public Counter createFlag(String name, boolean defaultValue) {
        return new BooleanFlag(this, name, defaultValue);
    }
}

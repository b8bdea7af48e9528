package app.core;

import android.net.Uri;

/** Stand-in for the Play services phenotype flag factory of one configuration package. */
public final class FlagBuilder2 {
    public FlagBuilder2(String prefix, Uri uri, boolean skipGservices, boolean disableBypass) {
    }

    public Counter createFlag(String name, boolean defaultValue) {
        return new BooleanFlag(this, name, defaultValue);
    }

    public Counter createBooleanFlag(String name, boolean defaultValue) {
        return createFlag(name, defaultValue);
    }

    public Counter booleanFlag(String name, boolean defaultValue) {
        return createFlag(name, defaultValue);
    }

    public Counter defineBoolean(String name, boolean defaultValue) {
        return createFlag(name, defaultValue);
    }

    public Counter defineLong(String name, long defaultValue) {
        return new LongPhenotypeFlag(this, name, defaultValue);
    }

    /** The same factory; the flags it makes read no configuration either way. */
    public FlagBuilder2 flagsConfig() {
        return this;
    }
}

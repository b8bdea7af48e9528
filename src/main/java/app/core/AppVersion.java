/*
 * Immutable pair of a name and a version string. The static create factory rejects a null or empty
 * value for either, while the public constructor stores whatever it is given unchecked.
 */
package app.core;

import android.text.TextUtils;

public final class AppVersion {
    public final String name;
    public final String version;

    public static AppVersion create(String name, String version) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Name is null or empty");
        }
        if (TextUtils.isEmpty(version)) {
            throw new IllegalArgumentException("Version is null or empty");
        }
        return new AppVersion(name, version);
    }

    public AppVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}

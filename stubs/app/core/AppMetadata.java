package app.core;

// Stand-in for the analytics SDK's app metadata parcel: the package it describes and the consent
// settings string (region) sent with it.
public final class AppMetadata {
    public String packageName;
    public String region;

    public String getName() {
        return packageName;
    }
}

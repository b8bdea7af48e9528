// Stand-in for a Play services internal: the safe-parcel version field annotation.
package app.core;

public @interface VersionField {
    int id();
}

// Stand-in for a Play services internal: the app settings parcel.
package app.core;

public class AppSettingsParcel {
}

// Stand-in for a Firebase Analytics (app measurement) internal: the app measurement dynamite service.
package app.core;

public class AppMeasurementDynamiteService {
    public Object final_;

    public Object zza;
}

/*
 * Holds one sensor's data, fixed at construction except for the icon resource. Several fields
 * repeat arguments: title and alternateName both take the type name, and subtitle repeats the
 * vendor. unit and extra carry the wake-up and power texts.
 */
package core;

/**
 * One sensor of the device, as the sensor list and the device report show it.
 */
public class SensorInfo {

    public final int type;
    /** The sensor's own name, as its driver reports it. */
    public final String name;
    public final String vendor;
    /** The display name of the sensor's type; the "unknown" text for types the app does not name. */
    public final String title;
    public final String alternateName;
    public final String subtitle;
    /** Whether the sensor wakes the device up. */
    public final String unit;
    /** The sensor's power use. */
    public final String extra;
    /**
     * The only mutable field; the constructor leaves it 0, so it must be assigned afterwards.
     */
    public int iconRes;

    public SensorInfo(int type, String name, String vendor, String typeName, String wakeUp, String power) {
        this.type = type;
        this.name = name;
        this.vendor = vendor;
        this.title = typeName;
        this.alternateName = typeName;
        this.subtitle = vendor;
        this.unit = wakeUp;
        this.extra = power;
    }
}

// Stand-in for a Play services internal: the flag values a flag holder serves; every flag reads
// as off (zero, false or null).
package app.core;

public interface JsonValue {
    long value();

    long getValue();

    Object javaSerien();

    Object toJson();

    Object build();

    Object get();

    Object toValue();

    long getVersionCode();

    boolean isEnabled();

    long numericValue();

    long getVideoWidth();
}

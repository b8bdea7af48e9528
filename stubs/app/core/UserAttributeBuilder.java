package app.core;

/** Stand-in for Firebase Analytics' stored user property: its name, set time, value and origin, as UserAttributeParcel copies them. */
public final class UserAttributeBuilder {
    public final String name;
    public final long timestamp;
    public final Object value;
    public final String origin;

    public UserAttributeBuilder(String origin, String name, long timestamp, Object value) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}

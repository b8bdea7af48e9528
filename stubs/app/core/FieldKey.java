package app.core;

// Stand-in for the Firebase encoders' field descriptor: the name a field is written under.
public final class FieldKey {
    public final String name;

    public FieldKey(String name) {
        this.name = name;
    }
}

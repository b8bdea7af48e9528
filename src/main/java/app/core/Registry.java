package app.core;

public final class Registry {
    public static Registry instance;
    public String label;

    /** The shared registry, under the name its flag supplier reads it by. */
    public static final Registry INSTANCE = new Registry();

    /** The current default registry: the one set as instance, else this one. */
    public Registry getDefault() {
        return instance != null ? instance : this;
    }

    /** What the registry describes itself by: its label. */
    public String getDescriptor() {
        return label;
    }
}

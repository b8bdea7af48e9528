package app.core;

public final class Registry {
    public static Registry instance;
    public String label;
}

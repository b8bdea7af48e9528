package app.core;

// Stand-in for a Play services flags interface: one feature's flag and its value.
public interface FlagSet {
    boolean isEnabled();

    Object readValue();
}

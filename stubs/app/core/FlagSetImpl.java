package app.core;

// Stand-in for a Play services flags holder: the feature is off and has no value.
public final class FlagSetImpl implements FlagSet {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Object readValue() {
        return null;
    }
}

package app.core;

// Stand-in for a Play services internal: the flag values read from the flags service; none is set here.
public final class FlagsSource implements FlagsProvider {
    @Override
    public boolean isTestMode() {
        return false;
    }

    @Override
    public boolean isConsentGiven() {
        return false;
    }

    @Override
    public boolean isPersonalized() {
        return false;
    }

    @Override
    public boolean isUnderage() {
        return false;
    }
}

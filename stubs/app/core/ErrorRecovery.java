package app.core;

// Stand-in for a Mobile Ads SDK internal: what the app signature signal becomes when it cannot be read: no value.
public final class ErrorRecovery extends Transform {
    public final Object source;

    public ErrorRecovery(Object source) {
        this.source = source;
    }

    @Override
    public Object apply(Object error) {
        return null;
    }
}

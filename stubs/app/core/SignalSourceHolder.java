package app.core;

// Stand-in for a Mobile Ads SDK internal: the provider of the Play services signal source, read through its module.
public final class SignalSourceHolder implements ClientListener, Provider2 {
    public static final SignalSourceHolder INSTANCE = new SignalSourceHolder();

    /** The module the signal source is read from; it has none. */
    public static final class Module {
        public SignalSource signalSource;
    }

    public final Module holder = new Module();

    @Override
    public Object get() {
        return holder.signalSource;
    }
}

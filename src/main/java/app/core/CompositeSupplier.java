/*
 * Resolves four providers on every get call and combines their results into a new AdapterRenderer,
 * so nothing is cached between calls.
 */
package app.core;

public final class CompositeSupplier implements ClientListener {
    public final Provider5 sessionSupplier;
    public final Provider5 clockSupplier;
    public final Provider5 optionsSupplier;
    public final Provider5 timerSupplier;

    public CompositeSupplier(
            Provider5 sessionSupplier,
            Provider5 clockSupplier,
            Provider5 optionsSupplier,
            Provider5 timerSupplier) {
        this.sessionSupplier = sessionSupplier;
        this.clockSupplier = clockSupplier;
        this.optionsSupplier = optionsSupplier;
        this.timerSupplier = timerSupplier;
    }

    @Override
    public final Object get() {
        Clock3 session = (Clock3) sessionSupplier.get();
        Executor2 clock = (Executor2) clockSupplier.get();
        // The options and timer providers are cast to factory types; any other provider type
        // throws ClassCastException here.
        ServiceProvider options = ((ServiceProviderFactory) optionsSupplier).get();
        TimerSource timer = ((TimerSourceFactory) timerSupplier).get();
        // Argument order differs from the fields: timer is passed before options.
        return new AdapterRenderer(session, clock, timer, options);
    }
}

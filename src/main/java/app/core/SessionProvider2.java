/*
 * Builds a new AdResponseFactory on each get. It pulls a config, listener spec, settings, session
 * store and timer from five injected providers, fills a fresh component builder with them plus
 * fixed null-valued holders, then builds the component and returns what its response provider
 * yields.
 */
package app.core;

public final class SessionProvider2 implements ClientListener {
    public final ClientListener sessionFactory;
    public final ClientListener pluginProvider;
    public final ClientListener clockProvider;
    public final ClientListener configProvider;

    public final ClientListener dataProvider;
    public SessionProvider2(ClientListener clientListener, ClientListener adapterCreator, ClientListener trackingNamer, ClientListener resourceKeyBuilder, ClientListener metadataBuilder) {
        sessionFactory = clientListener;
        pluginProvider = adapterCreator;
        clockProvider = trackingNamer;
        configProvider = resourceKeyBuilder;
        dataProvider = metadataBuilder;
    }
    @Override
    public final Object get() {
        // Each provider is cast to a concrete class, so passing a ClientListener of another class
        // fails with ClassCastException only when get runs, not at construction.
        Config4 config = (Config4) sessionFactory.provide();
        ListenerSpec listenerSpec = ((ListenerSpecProvider) pluginProvider).get();
        SettingsHolder4 settings = ((SettingsHolderProvider) clockProvider).value;
        SessionStore sessionStore = ((SessionStoreProvider) configProvider).value;
        DelayedTimer timer = ((DelayedTimerProvider) dataProvider).provide();
        // All builder fields are assigned before build, since build runs once at the end and the
        // built component is what supplies the factory.
        ComponentBuilder3 builder = config.newBuilder();
        builder.listenerBuilder = new ListenerBuilder(listenerSpec);
        builder.adUnit = settings;
        builder.sessionStore = sessionStore;
        builder.applicationContext = new ValueHolder(null);
        builder.timeSource = new AdPair(timer, null);
        builder.scheduler = new Scheduler(null);
        AdResponseFactory factory = (AdResponseFactory) ((Component3) builder.build()).responseProvider.provide();
        Preconditions2.requireNonNull(factory);
        return factory;
    }
}

/*
 * Sets the request parcel, bundle and a triple of settings, request and event log on the shared
 * SessionPresenter. It then builds a session component from the config's module, the stored
 * collaborators and new module instances, and returns the future from loading that component's
 * key. The presenter is one shared field, so each createSession call overwrites what the previous
 * call set.
 */
package app.core;

import android.os.Bundle;

/** Configures the presenter for a request and loads the result of a new session component. */
public final class SessionFactory6 extends SessionFactoryBase {
    public final Config4 config;

    public final SessionStore store;

    public final SessionPresenter presenter;

    public final SettingsHolder4 settingsHolder;

    public final EventKeyLog eventKeyLog;

    public final UserSource extraSource;

    public SessionFactory6(
            Config4 config,
            SessionStore store,
            SessionPresenter presenter,
            SettingsHolder4 settingsHolder,
            EventKeyLog eventKeyLog,
            UserSource extraSource) {
        this.config = config;
        this.store = store;
        this.presenter = presenter;
        this.settingsHolder = settingsHolder;
        this.eventKeyLog = eventKeyLog;
        this.extraSource = extraSource;
    }

    @Override
    public final CallbackFuture createSession(AdRequestParcel adRequestParcel, final Bundle bundle, AdRequestInfo2 request, AdRequest2 settings) {
        // These fields are set before the presenter is wrapped in PresenterModule and handed to
        // the component builder.
        presenter.adRequest = adRequestParcel;
        presenter.bundle = bundle;
        presenter.triple = new ValueTriple(settings, request, eventKeyLog);

        Flag flag = Flags.useExtraSource;
        // extraSource is attached only when the flag is on; when it is off, any value from an
        // earlier call stays in place.
        if ((Boolean) Config2.instance.flagStore.get(flag)) {
            presenter.extraSource = extraSource;
        }

        // config must be a ComponentModule, or this cast throws ClassCastException.
        ComponentModule componentModule = ((ComponentModule) config).module;
        SessionPresenter current = presenter;
        if (current == null) {
            throw null;
        }
        PresenterModule presenterModule = new PresenterModule(current);
        SettingsHolder4 settingsHolder = this.settingsHolder;
        SessionStore store = this.store;
        OptionalModule optionalModule = new OptionalModule(null);
        // Checks each required module against its expected class before the builder receives it.
        Checks.checkRequirement(settingsHolder, SettingsHolder4.class);
        Checks.checkRequirement(presenterModule, PresenterModule.class);
        Checks.checkRequirement(store, SessionStore.class);
        Checks.checkRequirement(optionalModule, OptionalModule.class);

        Loader obj = new SessionComponentBuilder(
                componentModule,
                optionalModule,
                store,
                new RequestModule(),
                new TargetingModule(),
                new ResponseModule(),
                new RendererModule(),
                settingsHolder,
                presenterModule,
                new ReportingModule(),
                null,
                null,
                null).build();

        // The returned future completes with the result of loading the built component under its
        // own key.
        return obj.load(obj.getKey());
    }
}

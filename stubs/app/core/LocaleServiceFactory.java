// Stand-in for a Mobile Ads SDK internal: a service provider of the ads component registry's signal set (shared providers and the locale); it provides nothing.
package app.core;

public final class LocaleServiceFactory implements ClientListener {
    public LocaleServiceFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

/*
 * Hands back one shared number adapter when asked for exactly Number; any other type gets null,
 * meaning this factory does not handle it.
 */
package app.core;

/** Hands out the number adapter for the Number type only. */
public final class NumberAdapterFactory implements RequestFactory {
    public final NumberTypeAdapter adapter;

    public NumberAdapterFactory(NumberTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter2<T> create(AdRequest3 request, TypeToken<T> type) {
        // The raw class is compared by identity, so subclasses such as Integer are not matched.
        return type.rawClass == Number.class ? (TypeAdapter2<T>) adapter : null;
    }
}

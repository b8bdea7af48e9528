/*
 * Supplies an ObjectValueAdapter, built with the stored NumberReader, only for type tokens whose
 * raw class is exactly Object. It returns null for every other type, subclasses included.
 */
package app.core;

public class ObjectAdapterFactory implements RequestFactory {

    public final NumberReader provider;

    public ObjectAdapterFactory(NumberReader provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter2<T> create(final AdRequest3 gson, TypeToken<T> type) {
        if (type.rawClass != Object.class) {
            return null;
        }
        return (TypeAdapter2<T>) new ObjectValueAdapter(gson, provider, null);
    }

}

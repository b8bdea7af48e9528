/*
 * Supplies a new ResultCollector on every get call, built from what zzb returns on the source cast
 * to SetProvider6; a source of another type fails the cast.
 */
package app.core;

public final class SetValueSupplier implements ClientListener {
    public final Provider5 source;

    public SetValueSupplier(Provider5 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new ResultCollector(((SetProvider6) this.source).zzb());
    }
}

// Stand-in for a Mobile Ads SDK internal: the ads registry's object supplier (from its object source); AdsComponentRegistry's decompiled name for
// it was ObjectSupplier, another class's. The SDK's registry is not rebuilt here: it provides nothing.
package app.core;

public final class AdObjectSupplierFactory implements ClientListener {
    public AdObjectSupplierFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

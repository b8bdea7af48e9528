// Stand-in for a Mobile Ads SDK internal: a module that holds one value its provider hands out.
package app.core;

public final class ValueModule {
    public final Object value;

    public ValueModule(Object value) {
        this.value = value;
    }
}

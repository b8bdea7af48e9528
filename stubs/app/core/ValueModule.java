// Stand-in for a Mobile Ads SDK internal: a module that holds one value its provider hands out.
package app.core;

public final class ValueModule {
    public final Object value;
    /** The same value, under the name the service graphs read it by (the module's session). */
    public final Object session;

    public ValueModule(Object value) {
        this.value = value;
        this.session = value;
    }
}

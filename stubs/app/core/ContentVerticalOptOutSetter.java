// Stand-in for a Mobile Ads SDK internal: the provider of the content-vertical opt-out setter (the
// decompiler had it under the name of the ValueProvider2 interface); it supplies nothing.
package app.core;

public final class ContentVerticalOptOutSetter implements Provider2, ValueProvider {
    public ContentVerticalOptOutSetter(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

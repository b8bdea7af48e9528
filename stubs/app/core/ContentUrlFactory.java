// Stand-in for a Mobile Ads SDK internal: the provider of the content URL setting.
// There is no ads runtime here, so it provides nothing (null).
package app.core;

public final class ContentUrlFactory implements Provider2 {
    public static final ContentUrlFactory INSTANCE = new ContentUrlFactory();

    @Override
    public Object get() {
        return null;
    }
}

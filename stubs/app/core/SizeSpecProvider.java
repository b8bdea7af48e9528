package app.core;

// Stand-in for a Mobile Ads SDK internal: the provider of an ad's size spec, read through its module; it has none.
public final class SizeSpecProvider implements ClientListener, Provider2 {
    /** The module the size spec is read from. */
    public static final class Module {
        public SizeSpec sizeSpec;
    }

    public final Module holder = new Module();

    public SizeSpecProvider(Object... dependencies) {}

    @Override
    public Object get() {
        return holder.sizeSpec;
    }
}

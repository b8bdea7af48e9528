package app.core;

public final class PlaceholderHolder {
    /** The render graph's placeholder provider (the holder's instance): it provides nothing. */
    public static final Provider5 INSTANCE = new Provider5() {
        @Override
        public Object get() {
            return null;
        }
    };
}

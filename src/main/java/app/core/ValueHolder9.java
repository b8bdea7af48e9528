package app.core;

/**
 * A DRM session that has failed: it only holds the error, which readers of the stream throw.
 */
public final class ValueHolder9 {

    public final DrmSessionHolder delegate;

    public ValueHolder9(DrmSessionHolder delegate) {
        this.delegate = delegate;
    }
}

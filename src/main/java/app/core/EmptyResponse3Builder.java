/*
 * Builder seeded with EmptyResponse3's shared default instance through the base builder.
 */
package app.core;

/** Builder of the empty response message. */
public final class EmptyResponse3Builder extends BaseBuilder2 {
    public EmptyResponse3Builder() {
        super(EmptyResponse3.DEFAULT_INSTANCE);
    }
}

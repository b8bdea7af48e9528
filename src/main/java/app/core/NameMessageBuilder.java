/*
 * Creates a builder seeded with NameMessage.DEFAULT_INSTANCE through BaseBuilder2.
 */
package app.core;

/** Builds a NameMessage. */
public final class NameMessageBuilder extends BaseBuilder2 {
    public NameMessageBuilder(BuilderToken token) {
        super(NameMessage.DEFAULT_INSTANCE);
    }
}

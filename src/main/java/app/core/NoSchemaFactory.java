/*
 * Metadata provider that supports no class, so findFactory should never be reached and throws if
 * it is.
 */
package app.core;

public final class NoSchemaFactory implements ClassMetadataProvider {

    @Override
    public final boolean supports(Class clazz) {
        return false;
    }

    @Override
    public final MessageInfo findFactory(Class messageType) {
        throw new IllegalStateException("This should never be called.");
    }
}

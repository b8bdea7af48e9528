package app.core;

/**
 * Interface for getting a {@link TypeMetadata} for a particular {@code Class}.
 */
public interface ClassMetadataProvider {

    /**
     * Gets the {@link TypeMetadata} for a particular {@code Class}.
     */
    MessageInfo findFactory(Class clazz);

    /**
     * Checks whether this provider supports the given {@code Class}.
     */
    boolean supports(Class clazz);
}

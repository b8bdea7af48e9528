/*
 * Holds one DefaultInstanceProvider instance that is shared and created when the class
 * initializes.
 */
package app.core;

public final class DefaultProvider {
    public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();
}

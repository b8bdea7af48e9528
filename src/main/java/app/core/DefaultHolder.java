/*
 * Holds one ErrorFactoryImpl instance that is shared and created when the class initializes.
 */
package app.core;

public final class DefaultHolder {
    public static final ErrorFactoryImpl INSTANCE = new ErrorFactoryImpl();
}

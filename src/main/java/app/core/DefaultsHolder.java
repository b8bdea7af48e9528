/*
 * Exposes one shared Defaults object under two names, INSTANCE and placeholder.
 */
package app.core;

public final class DefaultsHolder {
     public static final Defaults INSTANCE = new Defaults();
     public static final Defaults placeholder = INSTANCE;
}

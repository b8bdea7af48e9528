/*
 * Provides a single shared instance of this SharedInstanceBase subclass.
 */
package app.core;

public final class SharedInstanceHolder2 extends SharedInstanceBase {
     public static final SharedInstanceHolder2 INSTANCE = new SharedInstanceHolder2();
}

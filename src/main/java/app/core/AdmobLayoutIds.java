/*
 * Exposes one compile-time int constant for other code to reference.
 */
package app.core;

public final class AdmobLayoutIds {

    public static final int admob_empty_layout = 2131558455;
}

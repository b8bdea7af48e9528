/*
 * Holds fixed int constants, one per card view style name, for lookup by name.
 */
package app.core;

public final class CardViewStyles {
    public static final int Base_CardView = 2131951697;
    public static final int CardView = 2131951963;
    public static final int CardView_Dark = 2131951964;
    public static final int CardView_Light = 2131951965;
}

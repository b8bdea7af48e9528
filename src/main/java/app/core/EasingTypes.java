/*
 * Holds the four easing names in a public static array that callers share.
 */
package app.core;

public class EasingTypes {
    public static String[] easingNames = {"standard", "accelerate", "decelerate", "linear"};
}

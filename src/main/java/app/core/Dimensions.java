/*
 * Mutable holder pairing a float scale with an int count.
 */
package app.core;

public class Dimensions {
    public float scale;
    public int count;
}

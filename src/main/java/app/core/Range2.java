/*
 * Mutable holder for three int fields, all zero until assigned.
 */
package app.core;

public final class Range2 {
    public int first;
    public int second;
    public int third;
}

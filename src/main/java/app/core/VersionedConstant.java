/*
 * Holds five ints given at construction, but getValue ignores them and returns the fixed number
 * 1752331379. Two instances with different fields therefore report the same value.
 */
package app.core;

public final class VersionedConstant implements VersionedItem {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;

    public VersionedConstant(int first, int second, int third, int fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final int getValue() {
        return 1752331379;
    }
}

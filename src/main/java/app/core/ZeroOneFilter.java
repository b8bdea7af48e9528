/*
 * Accepts only the integers 0 and 1, through a shared singleton.
 */
package app.core;

public final class ZeroOneFilter implements IntFilter {
    public static final IntFilter zeroOrOne = new ZeroOneFilter();

    @Override
    public final boolean accept(int number) {
        return number == 0 || number == 1;
    }
}

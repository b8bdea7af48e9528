/*
 * Holds four gap settings; newGap starts at 32 and the rest at zero.
 */
package app.core;

public final class ScanConfig {
    public int doubleGap = 0;
    public int ifGap = 0;
    public int forGap = 0;
    public int newGap = 32;

    public ScanConfig() {
    }
}

/*
 * Pairs a result code with an array of ImageSpec items, keeping the array reference as passed.
 */
package app.core;

public class ItemsResult {
    public final int resultCode;
    public final ImageSpec[] items;
    @Deprecated
    public ItemsResult(int resultCode, ImageSpec[] items) {
        this.resultCode = resultCode;
        this.items = items;
    }
}

/*
 * Signals an unpaired surrogate, with a message formatted from the index and size.
 */
package app.core;

public final class UnpairedSurrogateException2 extends IllegalArgumentException {
    public UnpairedSurrogateException2(int index, int size) {
        super(StringUtil.format("Unpaired surrogate at index ", index, "", size));
    }
}

/*
 * Supplies AdType.BANNER from get(), checked non-null before it is returned.
 */
package app.core;

public final class BannerSizeProvider implements ClientListener {
    @Override
    public final Object get() {
        AdType size = AdType.BANNER;
        Preconditions2.checkNotNull(size);
        return size;
    }
}

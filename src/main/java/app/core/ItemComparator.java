/*
 * A stateless singleton comparator for Sortable items that chains three field comparisons and
 * returns the sign of the result.
 */
package app.core;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public static final ItemComparator INSTANCE = new ItemComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Sortable mediaCodecDecoderException = (Sortable) obj;
        Sortable mediaCodecDecoderException2 = (Sortable) obj2;
        // The direction is chosen from the first argument's flags alone: forward only when both of
        // them are true, reversed otherwise.
        ValueOrdering ordering = (mediaCodecDecoderException.isSizeSupported && mediaCodecDecoderException.isFormatSupported) ? MethodUtils.forward : MethodUtils.forward.reversed();
        // The sample rates are compared first in neutral order, then max pixels, then sample rates
        // again, both in the chosen direction; later steps matter only when earlier ones tie.
        return Comparison.ZERO.compare(mediaCodecDecoderException.sampleRate, mediaCodecDecoderException2.sampleRate, MethodUtils.neutral).compare(mediaCodecDecoderException.maxPixels, mediaCodecDecoderException2.maxPixels, ordering).compare(mediaCodecDecoderException.sampleRate, mediaCodecDecoderException2.sampleRate, ordering).sign();
    }
}

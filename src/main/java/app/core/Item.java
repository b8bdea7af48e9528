/*
 * Bundles a MaskingMediaPeriod made from the source with the list bookkeeping stored on it; offset
 * and detached start at 0 and false and are changed by the owner.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * One media source of an ItemList: its masking source, the uid that keys it, the index of its
 * first window in the whole list, and the periods still created from it.
 */
public final class Item {
    public final MaskingMediaPeriod registry;
    /**
     * A new Object for each item, compared by identity, so no two items ever share a key.
     */
    public final Object key = new Object();
    public final List pendingRequests = new ArrayList();
    public int offset;
    public boolean detached;

    public Item(CoreProvider mediaSource, boolean useLazyPreparation) {
        this.registry = new MaskingMediaPeriod(mediaSource, useLazyPreparation);
    }
}

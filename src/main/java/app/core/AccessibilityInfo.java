/*
 * Thin wrappers over platform accessibility objects: AccessibilityInfo forwards collection info to
 * its node, unwrapping a CollectionInfoCompat or passing null to clear it.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps a platform accessibility node info. */
public final class AccessibilityInfo {
    /**
     * The platform node is held by reference, so every change lands on it directly.
     */
    public final AccessibilityNodeInfo nodeInfo;

    public AccessibilityInfo(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    /** Sets the node's collection info; null clears it. */
    public final void setCollectionInfo(CollectionInfoCompat collectionInfo) {
        nodeInfo.setCollectionInfo(collectionInfo == null ? null : collectionInfo.info);
    }

    /** Wraps a platform collection info: the rows and columns a node's collection has. */
    public static final class CollectionInfoCompat {
        public final AccessibilityNodeInfo.CollectionInfo info;

        public CollectionInfoCompat(AccessibilityNodeInfo.CollectionInfo info) {
            this.info = info;
        }
    }
}

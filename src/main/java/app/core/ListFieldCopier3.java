/*
 * Handles list fields at a raw field offset: clearField flushes the list stored there, and
 * putField merges the source object's list into the target's.
 */
package app.core;

public final class ListFieldCopier3 extends ListFieldHandler {
    @Override
    public final void clearField(Object object, long offset) {
        ((TrackedList) MemoryAccessorSelector.getObject(object, offset)).flush();
    }

    /**
     * When both lists are non-empty, an unmodifiable target is first replaced by target.slice of
     * the combined size and then gets the source items; e.g. 2 target items plus 3 source items
     * store a 5-item list. An empty target field receives the source list object itself.
     */
    @Override
    public final void putField(Object object, Object sourceObj, long offset) {
        TrackedList target = (TrackedList) MemoryAccessorSelector.getObject(object, offset);
        TrackedList source = (TrackedList) MemoryAccessorSelector.getObject(sourceObj, offset);
        int sizeTarget = target.size();
        int sizeSource = source.size();
        if (sizeTarget > 0 && sizeSource > 0) {
            if (!target.isModifiable()) {
                target = target.slice(sizeSource + sizeTarget);
            }
            target.addAll(source);
        }
        if (sizeTarget > 0) {
            source = target;
        }
        MemoryAccessorSelector.accessor.putObject(object, offset, source);
    }
}

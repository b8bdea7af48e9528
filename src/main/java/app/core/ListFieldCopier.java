/*
 * Accesses list fields of an object by raw memory offset. It can swap in a modifiable copy on
 * demand, merge one object's list into another's, or flush a list.
 */
package app.core;

import java.util.List;

public final class ListFieldCopier extends ExtensionAccessor {
    @Override
    public final List getList(Object obj, long offset) {
        TrackedList target = (TrackedList) UnsafeAccess.getObject(obj, offset);
        if (!target.isModifiable()) {
            int size = target.size();
            // An empty list gets a copy with capacity 10 and any other list doubles, so 4 becomes
            // 8. The copy is stored back so later calls find it modifiable.
            target = target.slice(size == 0 ? 10 : size + size);
            UnsafeAccess.putObject(obj, offset, target);
        }
        return target;
    }

    @Override
    public final void copyField(Object obj, Object obj2, long offset) {
        TrackedList target = (TrackedList) UnsafeAccess.getObject(obj, offset);
        TrackedList source = (TrackedList) UnsafeAccess.getObject(obj2, offset);
        int size = target.size();
        int size2 = source.size();
        // Lists are merged only when both are non-empty. If the target is empty, the field takes
        // the source list itself, so both objects then share that list.
        if (size > 0 && size2 > 0) {
            if (!target.isModifiable()) {
                target = target.slice(size2 + size);
            }
            target.addAll(source);
        }
        UnsafeAccess.putObject(obj, offset, size > 0 ? target : source);
    }

    @Override
    public final void makeImmutable(Object obj, long offset) {
        ((TrackedList) UnsafeAccess.getObject(obj, offset)).flush();
    }
}

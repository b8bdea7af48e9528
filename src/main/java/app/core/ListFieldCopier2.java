/*
 * Handles list-typed message fields reached through a raw memory offset. clearField freezes the
 * list stored in a message, and putField merges another message's list into it. Both read and
 * write the field through MemoizingSupplier's sibling accessor, MemoryAccessorSelector. Whenever a
 * new list is built, it is written back in place of the old one.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldCopier2 extends ListFieldHandler {
    /**
     * Runtime class of the JDK's unmodifiable list, used to spot lists already wrapped by
     * Collections.unmodifiableList.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override // app.core.ListFieldHandler
    public final void clearField(Object message, long offset) {
        List arrayList;
        List list = (List) MemoryAccessorSelector.getObject(message, offset);
        // Lazy lists are replaced by their unmodifiable view, and lists that are already
        // unmodifiable are left as they are.
        if (list instanceof ProtoList) {
            arrayList = ((ProtoList) list).getUnmodifiableView();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            return;
        } else {
            // Proto lists that are both random-access and mutable-capable are frozen in place, so
            // nothing is written back; any other list is wrapped in an unmodifiable view.
            if ((list instanceof RandomAccessList) && (list instanceof ProtoMutableList)) {
                ProtoMutableList mutableList = (ProtoMutableList) list;
                if (mutableList.isMutable()) {
                    mutableList.makeImmutable();
                    return;
                }
                return;
            }
            arrayList = Collections.unmodifiableList(list);
        }
        MemoryAccessorSelector.accessor.putObject(message, offset, arrayList);
    }

    @Override // app.core.ListFieldHandler
    public final void putField(Object message, Object other, long offset) {
        List unmodifiableView;
        List list = (List) MemoryAccessorSelector.getObject(other, offset);
        int size = list.size();
        List list2 = (List) MemoryAccessorSelector.getObject(message, offset);
        // An empty target gets a new list sized for the source: a LazyArrayList for lazy lists, a
        // mutable copy for random-access proto lists, and an ArrayList otherwise.
        if (list2.isEmpty()) {
            list2 = list2 instanceof ProtoList ? new LazyArrayList(size) : (!(list2 instanceof RandomAccessList) || !(list2 instanceof ProtoMutableList)) ? new ArrayList(size) : ((ProtoMutableList) list2).mutableCopyWithCapacity(size);
            MemoryAccessorSelector.accessor.putObject(message, offset, list2);
        } else {
            // A non-empty target that cannot grow is copied into a growable list with room for
            // both lists; 3 existing plus 2 incoming gives capacity 5.
            if (unmodifiableListClass.isAssignableFrom(list2.getClass())) {
                ArrayList arrayList = new ArrayList(list2.size() + size);
                arrayList.addAll(list2);
                MemoryAccessorSelector.accessor.putObject(message, offset, arrayList);
                list2 = arrayList;
            } else if (list2 instanceof LazyCollection) {
                LazyArrayList lazyArrayList = new LazyArrayList(list2.size() + size);
                // Adds at index 0, since the new list is still empty at this point.
                lazyArrayList.addAll(lazyArrayList.size(), (LazyCollection) list2);
                MemoryAccessorSelector.accessor.putObject(message, offset, lazyArrayList);
                list2 = lazyArrayList;
            } else if ((list2 instanceof RandomAccessList) && (list2 instanceof ProtoMutableList)) {
                ProtoMutableList mutableList = (ProtoMutableList) list2;
                // A frozen proto list is copied, while a still-mutable one is appended to in
                // place.
                if (!mutableList.isMutable()) {
                    list2 = mutableList.mutableCopyWithCapacity(list2.size() + size);
                    MemoryAccessorSelector.accessor.putObject(message, offset, list2);
                }
            }
        }
        int size2 = list2.size();
        int size3 = list.size();
        // Elements are appended only when both lists are non-empty.
        if (size2 > 0 && size3 > 0) {
            list2.addAll(list);
        }
        // If the target is still empty, the source list object itself is stored, so both messages
        // then hold the same list.
        if (size2 > 0) {
            unmodifiableView = list2;
        } else {
            unmodifiableView = list;
        }
        MemoryAccessorSelector.accessor.putObject(message, offset, unmodifiableView);
    }
}

/*
 * Builder for RequestMessage whose two methods append batches to the counters and timers repeated
 * fields. Each one calls copyOnWrite, replaces an unmodifiable list with a mutable copy, and then
 * appends. A null element undoes that call's additions before throwing, so the list keeps its size
 * from before the call.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListAppender extends BaseBuilder2
        implements
        MessageOrBuilder {
    public ListAppender() {
        super(RequestMessage.DEFAULT_INSTANCE);
    }

    /**
     * Appends all values to the counters list; on a null element the values added so far are
     * removed again before the exception is thrown.
     */
    public final ListAppender addAllToRepeated(Iterable values) {
        copyOnWrite();
        RequestMessage instance = (RequestMessage) this.instance;
        TrackedList counters = instance.counters_;
        // An unmodifiable list, such as the default instance's, is copied before any write so the
        // shared one stays unchanged.
        if (!counters.isModifiable()) {
            instance.counters_ =
                    LiteMessage.mutableCopy(counters);
        }
        List list = instance.counters_;
        byte[] emptyBytes = ProtoInternal.EMPTY_BYTE_ARRAY;
        if (list instanceof ArrayList) {
            ArrayList arrayList = (ArrayList) list;
            int size = list.size();
            // Whenever the list is an ArrayList, values must also be a Collection, since its size
            // is read here to reserve room.
            arrayList.ensureCapacity(((Collection) values).size() + size);
        }
        int initialSize = list.size();
        for (Object value : values) {
            if (value == null) {
                // Example: with 3 existing counters and values a, b, null, the size is 5 when null
                // is met, so the message names index 2. Indices 4 and 3 are then removed.
                String message = StringConcat.join("Element at index ", list.size() - initialSize, " is null.");
                int index = list.size();
                // Removes from the end back down to initialSize, which leaves only the elements
                // that were there before the call.
                while (--index >= initialSize) {
                    list.remove(index);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
        return this;
    }


    /**
     * Appends all values to the timers list; on a null element the values added so far are
     * removed again before the exception is thrown.
     */
    public final ListAppender addAllToOtherRepeated(Iterable values) {
        copyOnWrite();
        RequestMessage instance = (RequestMessage) this.instance;
        TrackedList timers = instance.timers_;
        if (!timers.isModifiable()) {
            instance.timers_ =
                    LiteMessage.mutableCopy(timers);
        }
        List list = instance.timers_;
        byte[] emptyBytes = ProtoInternal.EMPTY_BYTE_ARRAY;
        if (list instanceof ArrayList) {
            ArrayList arrayList = (ArrayList) list;
            int size = list.size();
            arrayList.ensureCapacity(((Collection) values).size() + size);
        }
        int initialSize = list.size();
        for (Object value : values) {
            if (value == null) {
                String message = StringConcat.join("Element at index ", list.size() - initialSize, " is null.");
                int index = list.size();
                while (--index >= initialSize) {
                    list.remove(index);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
        return this;
    }

    /**
     * The token is ignored, so this builds the same state as the no-argument constructor.
     */
    public ListAppender(BuilderToken token) {
        super(RequestMessage.DEFAULT_INSTANCE);
    }
}

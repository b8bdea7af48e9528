/*
 * Raw-typed extension of List, so its elements come back as Object; one extra method hands out a
 * view.
 */
package app.core;

import java.util.List;

/** A repeated string field kept lazily (as strings or bytes), with a read-only view of it. */
public interface ProtoList extends List {
    List getUnmodifiableView();
}

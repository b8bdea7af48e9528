/*
 * Gives a StringSplitter its way of walking input text; iterator is a default that forwards to
 * iterate, so an implementation needs to supply only iterate.
 */
package app.core;

import java.util.Iterator;

/** How a string splitter finds the pieces of its input. */
public interface Strategy {
    Iterator iterate(StringSplitter splitter, CharSequence toSplit);

    /** The same as iterate. */
    default Iterator iterator(StringSplitter splitter, CharSequence toSplit) {
        return iterate(splitter, toSplit);
    }
}

/*
 * Splits a piece of text lazily: each iterator call asks the splitter's strategy for a fresh
 * iterator over the text, so the split is redone on every pass. toString lists the pieces in
 * brackets, separated by commas, for example "[a, b]".
 */
package app.core;

import java.util.Iterator;

public final class SplitIterable implements Iterable {
    public final StringSplitter source;
    public final CharSequence text;

    public SplitIterable(StringSplitter source, CharSequence text) {
        this.source = source;
        this.text = text;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.source.strategy.iterator(this.source, this.text);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        PlainCollections.appendAll(sb, this, ", ");
        sb.append(']');
        return sb.toString();
    }
}

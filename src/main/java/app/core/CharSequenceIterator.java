/*
 * Iterates a StringWrapper's text one char at a time and returns each char as a new
 * single-character StringWrapper.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharSequenceIterator implements Iterator {
    public final StringWrapper source;
    /**
     * Index of the next char to return; it only moves forward.
     */
    public int position;

    public CharSequenceIterator(StringWrapper text) {
        this.source = text;
        this.position = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.source.value.length();
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.position;
        StringWrapper stringWrapper = this.source;
        // The bound is checked again, so calling next() past the end throws NoSuchElementException
        // even when hasNext() was never called.
        if (i < stringWrapper.value.length()) {
            String str = stringWrapper.value;
            this.position = i + 1;
            return new StringWrapper(String.valueOf(str.charAt(i)));
        }
        throw new NoSuchElementException();
    }
}

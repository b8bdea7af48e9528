package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharIterator implements Iterator {
public final StringWrapper source;//the string to iterate over

public int position;//the index of the next char in the charcter iteration
public CharIterator(final StringWrapper source) {
this.position = 0;
this.source = source;
}

@Override
public boolean hasNext(){
return this.position < this.source.value.length();
}

/**
 * Yields each index as a string, "0", "1" and so on, and throws NoSuchElementException once the
 * end is passed.
 */
@Override
public Object next() {
final int index = this.position;
if (index < this.source.value.length()) {
    this.position = index + 1;
    return new StringWrapper(String.valueOf(index));
}
throw new NoSuchElementException();
}
}

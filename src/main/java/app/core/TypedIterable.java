/*
 * Generic interface for types that hand out an iterator over their elements.
 */
package app.core;

import java.util.Iterator;

public interface TypedIterable<T> {
  Iterator<T> iterator();
}

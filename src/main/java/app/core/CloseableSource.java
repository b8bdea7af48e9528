/*
 * Abstract base that only makes subclasses Closeable and adds no members.
 */
package app.core;

import java.io.Closeable;

public abstract class CloseableSource implements Closeable {
}

/*
 * close() casts this to ResourceComponent and closes the MessageDatabase from its storeProvider,
 * so subclasses must be ResourceComponents.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;

public abstract class ClosableResource implements Closeable {

    @Override
    public void close() throws IOException {
        ((MessageDatabase) ((ResourceComponent) this).storeProvider.get()).close();
    }
}

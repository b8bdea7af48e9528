/*
 * Holds a transport, an encoder, a fresh buffer and an adjustable size field.
 */
package app.core;

public final class ChunkedBuffer {
    public final ProviderHolder encoder;
    public final Placeholder14 buffer;
    public final TaskProvider4 transport;
    public int bufferSize;

    public ChunkedBuffer(TaskProvider4 transport, ProviderHolder encoder) {
        this.buffer = new Placeholder14();
        // The initial size is 1024 * 1024 = 1,048,576. The field is not final, so it can change
        // later.
        this.bufferSize = 1024 * 1024;
        this.transport = transport;
        this.encoder = encoder;
    }
}

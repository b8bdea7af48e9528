/*
 * Reads the whole input stream, decodes it as UTF-8 into the target parcel's signal field, and
 * returns an already completed future holding that same parcel. Read errors propagate as
 * IOException.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

import java.nio.charset.StandardCharsets;

public final class StreamBodyReader implements ThrowingFunction {
    public final NonagonRequestParcel target;

    public StreamBodyReader(NonagonRequestParcel nonagonRequestParcel) {
        this.target = nonagonRequestParcel;
    }

    @Override
    public final CallbackFuture apply(Object input) throws IOException {
        NonagonRequestParcel nonagonRequestParcel = this.target;
        nonagonRequestParcel.signal = new String(StreamUtils.readAllBytes((InputStream) input), StandardCharsets.UTF_8);
        return Preconditions2.immediateFuture(nonagonRequestParcel);
    }
}

/*
 * Wraps an InputStream in an InputStreamReader, which uses the platform default charset. Returns
 * an already completed future of AdRequest2 paired with a ClientHolder2 built from the pipeline
 * state's parserSettings.
 */
package app.core;

import java.io.InputStream;
import java.io.InputStreamReader;

public final class JsonStreamLoader implements ThrowingFunction {

    public final PipelineState loader;

    public JsonStreamLoader(final PipelineState parserConfig) {
        this.loader = parserConfig;
    }

    @Override
    public final CallbackFuture apply(final Object param) throws ParseException2 {
        final PipelineState loader = this.loader;
        final InputStream source = (InputStream) param;
        return
        Preconditions2.immediateFuture(
                new AdRequest2(
                        new ClientHolder2(loader.parserSettings),
                        ReaderAdapter.create(new InputStreamReader(source))));
    }

}

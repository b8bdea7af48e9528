/*
 * Turns a JSONObject into an already completed future of AdRequest2. The object is serialized with
 * toString and read through a ReaderAdapter over a StringReader, paired with a ClientHolder2 built
 * from the loader's parserSettings.
 */
package app.core;

import java.io.StringReader;

import org.json.JSONObject;

public final class JsonSourceLoader
implements ThrowingFunction {

    public final AdResponseLoader loader;

    @Override
    public final CallbackFuture apply(final Object source) throws ParseException2 {
        final AdResponseLoader loader = this.loader;
        final JSONObject object = (JSONObject) source;
        final RequestDetails settings = loader.parserSettings;
        final ClientHolder2 holder = new ClientHolder2(settings);
        final String json = object.toString();
        final ReaderAdapter reader = ReaderAdapter.create(new StringReader(json));
        return Preconditions2.immediateFuture(new AdRequest2(holder, reader));
    }

    public JsonSourceLoader(final AdResponseLoader loader) {
        this.loader = loader;
    }
}

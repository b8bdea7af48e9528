package app.core;

import java.io.Reader;

// Stand-in for a Mobile Ads SDK internal: an ad response to be parsed, kept as its reader; nothing is parsed.
public final class ReaderAdapter {
    public final Reader reader;

    public ReaderAdapter(Reader reader) {
        this.reader = reader;
    }

    public static ReaderAdapter create(Reader reader) {
        return new ReaderAdapter(reader);
    }

    public static ReaderAdapter fromReader(Reader reader) {
        return new ReaderAdapter(reader);
    }
}

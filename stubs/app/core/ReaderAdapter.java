package app.core;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

// Stand-in for a Mobile Ads SDK internal: an ad response to be parsed, kept as its reader; nothing is parsed,
// so its parsed parts (the server transaction and the ad configurations a load monitor reads) stay empty.
public final class ReaderAdapter {
    public final Reader reader;

    /** The server transaction of the response: the ad unit it answered. */
    public final Transaction requestInfo = new Transaction();

    /** The ad configurations of the response. */
    public final List<AdRequestInfo2> adSizes = new ArrayList<>();

    public ReaderAdapter(Reader reader) {
        this.reader = reader;
    }

    public static ReaderAdapter create(Reader reader) {
        return new ReaderAdapter(reader);
    }

    public static ReaderAdapter fromReader(Reader reader) {
        return new ReaderAdapter(reader);
    }

    public static final class Transaction {
        public String adUnitId;
    }
}

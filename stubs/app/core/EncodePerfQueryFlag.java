package app.core;

import java.util.Collections;
import java.util.List;

// Stand-in for a Mobile Ads SDK internal: the flag listing the encoder performance queries to run; it lists none.
public final class EncodePerfQueryFlag {
    public static final EncodePerfQueryFlag INSTANCE = new EncodePerfQueryFlag();

    public List<String> get() {
        return Collections.emptyList();
    }
}

package app.core;

import java.util.List;

// Stand-in for a Mobile Ads SDK internal: a list of strings returned as a signal's result.
public final class StringListResult {
    public final List values;

    public StringListResult(List values) {
        this.values = values;
    }
}

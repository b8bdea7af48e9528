package app.core;

import java.util.Map;

// Stand-in for a Mobile Ads SDK internal: a source of named entries (adapters, services) by name;
// each implementer gives the map under one of the two names, the other answers with it.
public interface EntryMapSource {
    default Map getEntries() {
        return getServices();
    }

    default Map getServices() {
        return getEntries();
    }
}

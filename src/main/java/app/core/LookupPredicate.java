package app.core;

public final class LookupPredicate implements EntryFilter {
    public static final EntryFilter INSTANCE = new LookupPredicate();

    @Override
    public final boolean hasEntry(int tag) {
        return LookupTable.find(tag) != null;
    }
}

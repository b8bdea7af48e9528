package app.core;

// Stand-in for a Firebase Installations internal: the stored installation entry that listeners and the
// expiry check cast to its concrete type.
public interface CacheRecord {
}

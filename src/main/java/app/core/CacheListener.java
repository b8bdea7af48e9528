package app.core;

/** Told of the loads of a media source; the events come through the methods of its implementer. */
public interface CacheListener {
}

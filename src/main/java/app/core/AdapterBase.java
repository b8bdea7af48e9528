package app.core;

/** The base of the clipping settings a media source item is described with. */
public abstract class AdapterBase {
}

package app.core;

/** The elements a dispatch runs over. */
public interface ElementMap {
}

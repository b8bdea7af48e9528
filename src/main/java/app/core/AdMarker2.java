package app.core;

/** The context a JSON converter is given to convert nested values. */
public interface AdMarker2 {
}

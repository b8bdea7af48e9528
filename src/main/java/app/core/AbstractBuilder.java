package app.core;

/** Marker the output streams' constructor takes; it carries nothing. */
public class AbstractBuilder {
}

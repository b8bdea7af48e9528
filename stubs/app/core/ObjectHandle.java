package app.core;

/**
 * Stand-in for the Play services object wrapper interface as the ads and measurement services take it.
 */
public interface ObjectHandle extends ObjectWrapper {
}

package app.core;

/** What a context-bound component depends on besides its context. */
public interface ComponentDependency {
}

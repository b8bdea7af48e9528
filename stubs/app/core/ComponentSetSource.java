package app.core;

import java.util.Set;

/** Stand-in for the Firebase component container, as a component factory reads it: the set of every component of a type. */
public interface ComponentSetSource {
    Set store(Class type);
}

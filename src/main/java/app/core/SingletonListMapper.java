/*
 * A stateless shared mapper that wraps each input in a one-element list.
 */
package app.core;

import java.util.Collections;

/** Maps a single parsed result to a one-element list, so one response reads like a list of them. */
public final class SingletonListMapper implements Function<Object, Object> {
    public static final SingletonListMapper INSTANCE = new SingletonListMapper();

    private SingletonListMapper() {
    }

    @Override
    public Object apply(Object input) {
        // The list is immutable, so changing it throws UnsupportedOperationException; a null input
        // gives a list holding null.
        return Collections.singletonList(input);
    }
}

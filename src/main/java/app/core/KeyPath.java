/*
 * Matches content names against a pattern of keys while a caller walks a content tree depth by
 * depth. matches tells whether a name fits at the current depth, incrementDepthBy how far to
 * advance for its children, propagateToChildren whether to descend, and fullyResolvesTo whether
 * the path ends there. Copies built by addKey and resolve record the concrete path found and the
 * element it led to, and leave the original untouched.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A path of content names searched through an animation's content tree. A key "*" matches any one
 * name, "**" any number of names (including none). The "__container" group matches at every depth
 * and takes no key.
 */
public final class KeyPath {
    private static final String CONTAINER = "__container";

    public final List<String> keys;
    public Object resolvedElement;

    public KeyPath(String... keys) {
        // Arrays.asList gives a fixed-size list, so the keys of a path built here cannot grow;
        // addKey therefore appends on a copy backed by an ArrayList.
        this.keys = Arrays.asList(keys);
    }

    private KeyPath(KeyPath other) {
        this.keys = new ArrayList<>(other.keys);
        this.resolvedElement = other.resolvedElement;
    }

    /** A copy with the key appended. */
    public KeyPath addKey(String key) {
        KeyPath copy = new KeyPath(this);
        copy.keys.add(key);
        return copy;
    }

    /** A copy that names the element it resolved to. */
    public KeyPath resolve(Object element) {
        KeyPath copy = new KeyPath(this);
        copy.resolvedElement = element;
        return copy;
    }

    private static boolean keyMatches(String pattern, String key) {
        // A "**" pattern also matches any single name, so a globstar at the current depth can take
        // this name.
        return pattern.equals(key) || pattern.equals("*") || pattern.equals("**");
    }

    private boolean isGlobstar(int depth) {
        return depth < keys.size() && keys.get(depth).equals("**");
    }

    /** True if the name may sit at this depth of the path. */
    public boolean matches(String key, int depth) {
        if (CONTAINER.equals(key)) {
            return true;
        }
        // Past the last key, nothing but the container matches.
        return depth < keys.size() && keyMatches(keys.get(depth), key);
    }

    /**
     * How far the depth moves for the children of the named content: 0 for the container or a "**"
     * that keeps matching, 2 when the name matches the key after a "**", else 1.
     */
    public int incrementDepthBy(String key, int depth) {
        if (CONTAINER.equals(key)) {
            return 0;
        }
        if (!isGlobstar(depth)) {
            return 1;
        }
        // Example with keys ["**","b"] at depth 0: name "b" gives 2, skipping both the globstar
        // and b, while name "a" gives 0, so the globstar keeps matching below.
        return depth + 1 < keys.size() && keys.get(depth + 1).equals(key) ? 2 : 0;
    }

    /** True if the path ends at the named content found at this depth. */
    public boolean fullyResolvesTo(String key, int depth) {
        int last = keys.size() - 1;
        if (depth > last) {
            return false;
        }
        if (isGlobstar(depth)) {
            // A trailing "**" resolves on any name; a "**" just before the last key resolves when
            // the name matches that last key, e.g. ["**","b"] at depth 0 with name "b".
            return depth == last || (depth + 1 == last && keyMatches(keys.get(last), key));
        }
        // Otherwise the key here must match, and it must be the last key or be followed only by a
        // trailing "**"; keys ["a","**"] resolve on "a" at depth 0.
        return keyMatches(keys.get(depth), key) && (depth == last || (depth + 1 == last && isGlobstar(last)));
    }

    /** True if the children of the named content can still match the rest of the path. */
    public boolean propagateToChildren(String key, int depth) {
        if (CONTAINER.equals(key)) {
            return true;
        }
        // Descends while keys remain beyond this depth, or while a "**" here can still take deeper
        // names; with keys ["a","b"] the search stops below depth 1.
        return depth < keys.size() - 1 || isGlobstar(depth);
    }
}

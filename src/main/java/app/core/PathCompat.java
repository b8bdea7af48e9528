/*
 * Static helpers on arrays of PathNode commands: canMorph checks that two arrays share the same
 * structure, and deepCopy makes an independent copy.
 */
package app.core;

/** Helpers for path data (lists of PathNode commands). */
public final class PathCompat {
    private PathCompat() {
    }

    /** Morphing and copying of path data. */
    public static final class Parser {
        private Parser() {
        }

        /** Two node lists can be morphed into each other when their commands and parameter counts match. */
        public static boolean canMorph(PathNode[] nodesFrom, PathNode[] nodesTo) {
            if (nodesFrom == null || nodesTo == null) {
                return false;
            }
            if (nodesFrom.length != nodesTo.length) {
                return false;
            }
            for (int i = 0; i < nodesFrom.length; i++) {
                // Only command letters and parameter counts are compared, never the values; L with
                // two numbers matches L with two other numbers, but L never matches C.
                if (nodesFrom[i].type != nodesTo[i].type || nodesFrom[i].params.length != nodesTo[i].params.length) {
                    return false;
                }
            }
            return true;
        }

        public static PathNode[] deepCopy(PathNode[] source) {
            if (source == null) {
                return null;
            }
            PathNode[] copy = new PathNode[source.length];
            for (int i = 0; i < source.length; i++) {
                // Cloning params gives each copied node its own array, so later edits to the copy
                // leave source unchanged.
                copy[i] = new PathNode(source[i].type, source[i].params.clone());
            }
            return copy;
        }
    }
}

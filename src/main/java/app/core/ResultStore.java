/*
 * Holds one mutable HashMap, exposed directly for callers to read and write.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class ResultStore {
    public final Map entries = new HashMap();
}

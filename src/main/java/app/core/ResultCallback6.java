/*
 * Declares a callback taking a result object and an untyped map.
 */
package app.core;

import java.util.Map;

public interface ResultCallback6 {
    void onResult(Object obj, Map map);
}

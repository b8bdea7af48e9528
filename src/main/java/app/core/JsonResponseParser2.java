/*
 * Turns a named JSON object into a TaggedValue, or throws WrappedException3.
 */
package app.core;

import org.json.JSONObject;

public interface JsonResponseParser2 {
   TaggedValue parse(String name, JSONObject json) throws WrappedException3;
}
